package sniffer

import android.app.Activity
import app.util.SiteMatcher
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Finds the video address of a play page: the page itself when SiteMatcher takes its URL for a video,
 * else the first address in the page that SiteMatcher takes for one. A page without any reports
 * nothing, so the caller's own timeout decides; a failed fetch reports onError.
 */
class SniffEngine private constructor(private val url: String?) {

    interface ParseListener {
        fun onParsed(url: String?)
        fun onError(msg: String?)
    }

    private var listener: ParseListener? = null
    private var call: Call? = null

    fun newParser(activity: Activity?, url: String): SniffEngine = SniffEngine(url)

    fun setOnParseListener(listener: ParseListener) {
        this.listener = listener
    }

    fun parse() {
        val pageUrl = url ?: return
        if (SiteMatcher.isVideoUrl(pageUrl)) {
            listener?.onParsed(pageUrl)
            return
        }
        val request = Request.Builder().url(pageUrl)
        SiteMatcher.headersFor(pageUrl).forEach { (name, value) -> request.header(name, value) }
        call = client.newCall(request.build()).apply {
            enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!call.isCanceled()) listener?.onError(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    val page = response.use { it.body?.string().orEmpty() }
                    val base = response.request.url
                    // Addresses in quotes or attributes, resolved against the page, in page order.
                    val found = LINK.findAll(page).mapNotNull { base.resolve(it.groupValues[1])?.toString() }
                        .firstOrNull { SiteMatcher.isVideoUrl(it) }
                    if (found != null && !call.isCanceled()) listener?.onParsed(found)
                }
            })
        }
    }

    fun release() {
        call?.cancel()
        call = null
        listener = null
    }

    companion object {
        private val LINK = Regex("""["'=(]\s*((?:https?:)?//[^\s"'<>()]+|/?[\w\-./%]+\.\w{2,5}(?:\?[^\s"'<>()]*)?)""")
        private val client = OkHttpClient()
        private val engine = SniffEngine(null)

        @JvmStatic
        fun get(): SniffEngine? = engine
    }
}
