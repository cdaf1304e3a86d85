// Stand-in for GSYVideoPlayer's GSYVideoManager (CarGuo GSYVideoPlayer, not served here), under the name the
// app calls it by: the one engine that plays, and the player view it reports to.
package com.shuyu.gsyvideoplayer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.shuyu.gsyvideoplayer.player.d_2
import com.shuyu.gsyvideoplayer.player.e_2

class c_2 private constructor() {

    /** The player view's side: what the manager tells it, on the main thread. */
    interface MediaPlayerListener {
        fun onPrepared()
        fun onBufferingUpdate(percent: Int)
        fun onAutoCompletion()
        fun onError(what: Int, extra: Int)
        fun onCompletion()
        fun onVideoPause()
    }

    var listener: MediaPlayerListener? = null

    private var engine: d_2? = null
    private val main = Handler(Looper.getMainLooper())
    private var playedMs = 0L
    private var startedAt = -1L

    /** Position in ms: the start position plus the time played times the speed; it does not advance while paused. */
    val currentPosition: Long
        get() = playedMs + if (startedAt >= 0) ((SystemClock.elapsedRealtime() - startedAt) * speed).toLong() else 0L

    /** Playing speed; the position reached so far stays. */
    var speed = 1f
        set(value) {
            playedMs = currentPosition
            if (startedAt >= 0) startedAt = SystemClock.elapsedRealtime()
            field = value
        }

    fun prepare(url: String, headers: Map<String, String>?, startMs: Long) {
        releaseMediaPlayer()
        playedMs = startMs.coerceAtLeast(0L)
        val player = e_2.a()
        engine = player
        player.prepare(url, headers, object : d_2.Listener {
            override fun onPrepared() = post(player) { start(); listener?.onPrepared() }
            override fun onBufferingUpdate(percent: Int) = post(player) { listener?.onBufferingUpdate(percent) }
            // Media of a known duration ends when its position gets there (see the view), not when read through.
            override fun onCompletion() = post(player) { if (duration == 0L) complete() }
            override fun onError(what: Int, extra: Int) = post(player) { pause(); listener?.onError(what, extra) }
        })
    }

    /** Runs on the main thread, unless that engine has been replaced or released meanwhile. */
    private fun post(player: d_2, action: () -> Unit) {
        main.post { if (engine === player) action() }
    }

    /** In ms; 0 while unknown. */
    val duration: Long
        get() = engine?.duration ?: 0L

    /** Playing has reached its end: the view hears of it. */
    fun complete() {
        pause()
        listener?.onAutoCompletion()
    }

    fun start() {
        engine?.start()
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime()
    }

    fun pause() {
        engine?.pause()
        playedMs = currentPosition
        startedAt = -1L
    }

    fun releaseMediaPlayer() {
        pause()
        engine?.release()
        engine = null
    }

    companion object {
        private val instance = c_2()

        /** The manager. */
        @JvmStatic
        fun D(): c_2 = instance

        /** Stops playback everywhere: the current view goes back to its normal state. */
        @JvmStatic
        fun I() {
            instance.listener?.onCompletion()
            instance.listener = null
            instance.releaseMediaPlayer()
        }

        /** Pauses the current view. */
        @JvmStatic
        fun F() {
            instance.listener?.onVideoPause()
        }
    }
}
