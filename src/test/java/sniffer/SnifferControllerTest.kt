/*
 * Runs SnifferController against a loopback HttpServer that serves two fixed pages and counts the
 * pages sent in served. One page has a media address inside a script, and it must come back
 * through onSuccess as an absolute URL. The other has only a link and an image, and it must end in
 * onError once the wait set in the Setting preferences has passed. Callbacks store their results
 * in found and error, and the main looper's fake clock is moved forward to pass the timeout.
 */
package sniffer

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.tormedex.video.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class SnifferControllerTest {
    private val served = AtomicInteger()
    /**
     * Port 0 picks a free port; both pages are registered before start.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        page("/play/1.html", "<script>var cfg={poster:'/img/1.jpg',url:'/media/ep1.m3u8?t=9'}</script>")
        page("/about.html", "<a href=\"/about/team.html\">团队</a><img src=\"logo.png\">")
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var found: String? = null
    private var error: String? = null

    private fun HttpServer.page(path: String, html: String) = createContext(path) {
        val body = html.toByteArray()
        it.sendResponseHeaders(200, body.size.toLong())
        it.responseBody.use { out -> out.write(body) }
        // Counted after the body is written, so served reaching 1 means the page has been fully
        // sent.
        served.incrementAndGet()
    }

    @After
    fun stop() = server.stop(0)

    private fun sniff(path: String) = SnifferController().attach(activity, object : SnifferController.SnifferCallback {
        override fun onSuccess(url: String?) { found = url }
        override fun onError(msg: String?) { error = msg }
    }).start(base + path)

    @Test
    fun findsTheVideoAddressInThePlayPage() {
        sniff("/play/1.html")
        assertTrue(AppHost.pump { found != null })
        // The relative /media/ep1.m3u8?t=9 is resolved against the page's host and keeps its
        // query.
        assertEquals("$base/media/ep1.m3u8?t=9", found)
        // Eleven more seconds on the fake clock must bring no timeout error after a success.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertNull(error)
    }

    @Test
    fun aPageWithoutVideoTimesOutAfterTheConfiguredWait() {
        // A 3-second wait: the checks below expect no error after 2 seconds and the timeout after
        // the third.
        activity.getSharedPreferences("Setting", Context.MODE_PRIVATE).edit().putInt("player_parse_waiting_time", 3).commit()
        sniff("/about.html")
        assertTrue(AppHost.pump { served.get() == 1 })
        // A short real-time pause, because the page is fetched in real time while only main-looper
        // tasks follow the fake clock.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(error)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("嗅探超时", error)
        assertNull(found)
    }
}
