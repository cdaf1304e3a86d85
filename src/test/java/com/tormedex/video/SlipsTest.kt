/*
 * Each test drives one piece below the screens directly: it calls the utilities, passes requests
 * through an interceptor into a capturing end of the chain, points the parse and sniff code at a
 * local HTTP server or a closed port, and calls an ad callback with a fragment.
 */
package com.tormedex.video

import android.app.Activity
import app.util.AppPrefs
import app.util.AppUtils
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import com.tormedex.video.model.viewModel.VideoViewModel
import com.tormedex.video.network.HeaderInterceptor
import com.tormedex.video.network.SignInterceptor
import com.tormedex.video.ui.video.AdCallback
import com.tormedex.video.ui.video.VideoDetailFragment
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sniffer.SnifferController
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

/** Slips outside the screens: utilities, interceptors, parsing, sniffing, ad close. */
@RunWith(RobolectricTestRunner::class)
class SlipsTest {

    @Test
    fun sizesAndDelimitersAreCutRight() {
        // 2048 / 1024 gives 2.00KB and 1572864 / 1048576 gives 1.50MB, both with two decimals.
        assertEquals("2.00KB", AppUtils.formatBytes(2048.0))
        assertEquals("1.50MB", AppUtils.formatBytes(1572864.0))
        assertEquals("b", AppUtils.substringAfter("a::b", "::"))
        // From a/b/c it keeps c, the part after the last delimiter, not b/c.
        assertEquals("c", AppUtils.substringAfter("a/b/c", "/"))
    }

    /** Sends [request] through [interceptor] and returns what would go on the wire. */
    private fun send(interceptor: Interceptor, request: Request): Request {
        var sent: Request? = null
        // The second interceptor sits after the one under test, so it records the request as
        // rewritten and answers 200 itself, and nothing reaches the network.
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build().newCall(request).execute().close()
        return sent!!
    }

    /**
     * Form fields as a map from name to value; if a name repeats, the last value wins.
     */
    private fun form(request: Request) = (request.body as FormBody).let { b -> (0 until b.size).associate { b.name(it) to b.value(it) } }

    @Test
    fun eachPostIsSignedAfreshAndNoTokenGoesOutEmpty() {
        AppPrefs.setUser(null)
        val sign = SignInterceptor()
        val post = Request.Builder().url("https://api.example/api/x").post(FormBody.Builder().add("id", "7").build()).build()
        val first = form(send(sign, post))
        // The pause lets the clock move, so the second signing can get a different time and with
        // it a different md5 and sign.
        Thread.sleep(5)
        val second = form(send(sign, post))
        assertEquals("7", first["id"])
        // With no user, the token field is sent as an empty string.
        assertEquals("", first["token"])
        assertNotEquals(first["time"], second["time"])
        assertNotEquals(first["md5"], second["md5"])
        assertNotEquals(first["sign"], second["sign"])
    }

    @Test
    fun deviceIdIsStoredAtStartAndNeverSentAsNull() {
        val uuid = AppPrefs.uuid
        assertTrue(!uuid.isNullOrEmpty())
        val get = Request.Builder().url("https://api.example/api/x").build()
        assertEquals(uuid, send(HeaderInterceptor(), get).header("device-id"))
        MMKV.mmkvWithID("app")!!.remove("UUID")
        // With the stored id removed, the header is empty, not absent or null.
        assertEquals("", send(HeaderInterceptor(), get).header("device-id"))
    }

    @Test
    fun anEmptyNestedUrlKeepsTheParsersOwnUrl() {
        // Starts the API server and sets api.base.url before the view model is created.
        AppHost.baseUrl
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/jx") { ex ->
            val body = """{"code":200,"url":"https://cdn.example/7-1.m3u8","data":{"url":""}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val model = VideoViewModel()
            model.jxParse(listOf("http://127.0.0.1:${server.address.port}/jx?url="), "ep1")
            assertTrue(AppHost.pump { model.parseLiveData.value != null })
            // data.url is empty, so the top-level url is what the parse result carries.
            assertEquals("https://cdn.example/7-1.m3u8", model.parseLiveData.value!!.url)
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun aFailedPageFetchReachesTheCallerBeforeTheTimeout() {
        // The socket is closed at once, so nothing listens on this port and the fetch fails fast.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var error: String? = null
        SnifferController().attach(activity, object : SnifferController.SnifferCallback {
            override fun onSuccess(url: String?) = Unit
            // A null message is stored as empty so that the wait still ends.
            override fun onError(msg: String?) { error = msg ?: "" }
        }).start("http://127.0.0.1:$port/play/1.html")
        // The looper clock stands still here, so the 10 s timeout cannot be what reports.
        assertTrue(AppHost.pump { error != null })
        // The message must come from the failed fetch, not from the timeout text.
        assertNotEquals("嗅探超时", error)
    }

    @Test
    fun closingAPlayAdGrantsNoDownload() {
        val fragment = VideoDetailFragment().apply { isRewardDown = true }
        AdCallback(true, fragment).onAdClose("csj")
        // With the first argument true, closing leaves the download ad inactive; the same close
        // with false turns it on.
        assertFalse(AppPrefs.isDownAdActive())
        AdCallback(false, fragment).onAdClose("csj")
        assertTrue(AppPrefs.isDownAdActive())
    }
}
