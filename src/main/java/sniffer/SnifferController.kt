/*
 * Runs one sniff of a URL through a SniffEngine parser and reports the result or a timeout to a
 * callback. Call attach before start, because start reads the waiting time from the activity's
 * preferences. ParseCallbackBridge marks the run finished and posts the callback and stop to the
 * main thread. stop releases the parser and drops the callback.
 */
package sniffer

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.util.AppUtils

class SnifferController {
    private var activity: Activity? = null
    private var callback: SnifferCallback? = null
    private var parser: SniffEngine? = null
    private val handler = Handler()
    /**
     * start resets this and the bridge sets it on any parser result, so the timeout stays silent
     * after a result.
     */
    private var finished = false

    // Fires after the configured waiting time unless a result arrived first
    private val timeoutTask = Runnable {
        if (!finished) {
            callback?.onError("\u55c5\u63a2\u8d85\u65f6")
            stop()
        }
    }

    fun attach(activity: Activity?, callback: SnifferCallback?): SnifferController {
        this.activity = activity
        this.callback = callback
        return this
    }

    fun start(url: String) {
        finished = false
        val waitSeconds = AppUtils.getPrefInt(activity!!, "player_parse_waiting_time", 10)
        // The preference is in seconds, so the default 10 gives a delay of 10000 ms.
        handler.postDelayed(timeoutTask, waitSeconds * 1000L)
        activity?.runOnUiThread {
            startParse(url)
        }
    }

    private fun startParse(url: String) {
        parser = SniffEngine.get()?.newParser(activity, url)
        parser?.setOnParseListener(ParseCallbackBridge(this))
        parser?.parse()
    }

    fun stop() {
        // With no parser held this returns at once, so a repeated stop changes nothing.
        if (parser == null) return
        parser?.release()
        parser = null
        callback = null
        handler.removeCallbacks(timeoutTask)
        Log.i("\u55c5\u63a2", "\u505c\u6b62\u55c5\u63a2")
    }

    private class ParseCallbackBridge(
        private val controller: SnifferController
    ) : SniffEngine.ParseListener {
        override fun onParsed(url: String?) {
            // This is set before the posted delivery runs, so a timeout firing in between reports
            // nothing.
            controller.finished = true
            Handler(Looper.getMainLooper()).post { notifySuccess(url) }
        }

        private fun notifySuccess(url: String?) {
            controller.callback?.onSuccess(url)
            controller.stop()
        }

        override fun onError(msg: String?) {
            // The caller hears of the error, and the timeout cannot report a second one.
            controller.finished = true
            Handler(Looper.getMainLooper()).post {
                controller.callback?.onError(msg)
                controller.stop()
            }
        }
    }

    interface SnifferCallback {
        fun onSuccess(url: String?)
        fun onError(msg: String?)
    }
}
