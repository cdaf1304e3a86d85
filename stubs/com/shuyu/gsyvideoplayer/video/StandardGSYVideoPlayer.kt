// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (CarGuo GSYVideoPlayer, not served here): a plain
// video view base that drives the manager's engine and keeps the play state; it shows no picture.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.shuyu.gsyvideoplayer.c_2
import h6.b_2

open class StandardGSYVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), c_2.MediaPlayerListener {

    companion object {
        const val CURRENT_STATE_NORMAL = 0
        const val CURRENT_STATE_PREPAREING = 1
        const val CURRENT_STATE_PLAYING = 2
        const val CURRENT_STATE_PAUSE = 5
        const val CURRENT_STATE_AUTO_COMPLETE = 6
        const val CURRENT_STATE_ERROR = 7
    }

    protected var mUrl: String = ""
    protected var mTitle: String? = null
    protected var mMapHeadData: Map<String, String>? = null
    protected var mSeekOnStart = -1L
    protected var mVideoAllCallBack: b_2? = null

    /** The share of the source read so far, in percent. */
    protected var mBufferPoint = 0

    /** Screen width per whole duration when seeking by drag. */
    var seekRatio = 1f

    var currentState = CURRENT_STATE_NORMAL
        private set

    /** The position reached in ms while this view is the one playing, else 0. */
    val currentPositionWhenPlaying: Long
        get() = if (isCurrentMediaListener()) c_2.D().currentPosition else 0L

    /** Playing speed, kept for the next start too. */
    var speed = 1f
        private set

    fun setSpeed(speed: Float, soundTouch: Boolean) {
        this.speed = speed
        if (isCurrentMediaListener()) c_2.D().speed = speed
    }

    /** Sets the source; playing starts with startPlayLogic. */
    open fun setUp(url: String, cacheWithPlay: Boolean, title: String?): Boolean {
        mUrl = url
        mTitle = title
        setStateAndUi(CURRENT_STATE_NORMAL)
        return true
    }

    /** Request headers for an http source. */
    fun setMapHeadData(headers: Map<String, String>?) {
        mMapHeadData = headers
    }

    /** Where the next start begins, in ms. */
    fun setSeekOnStart(seekOnStart: Long) {
        mSeekOnStart = seekOnStart
    }

    fun setVideoAllCallBack(callBack: b_2?) {
        mVideoAllCallBack = callBack
    }

    /** Becomes the manager's view (the previous one goes back to normal) and prepares the source. */
    open fun startPlayLogic() {
        val manager = c_2.D()
        manager.listener?.takeIf { it !== this }?.onCompletion()
        manager.listener = this
        mBufferPoint = 0
        setStateAndUi(CURRENT_STATE_PREPAREING)
        manager.prepare(mUrl, mMapHeadData, mSeekOnStart)
        manager.speed = speed
        mSeekOnStart = -1L
    }

    override fun onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING && isCurrentMediaListener()) {
            c_2.D().pause()
            setStateAndUi(CURRENT_STATE_PAUSE)
        }
    }

    open fun onVideoResume(seek: Boolean) {
        if (currentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            c_2.D().start()
            setStateAndUi(CURRENT_STATE_PLAYING)
        }
    }

    /** Stops playback if this view is the one playing. */
    open fun release() {
        if (isCurrentMediaListener()) c_2.I()
    }

    protected fun isCurrentMediaListener(): Boolean = c_2.D().listener === this

    /** The state changes here; subclasses show it. While playing, the position is checked each second. */
    protected open fun setStateAndUi(state: Int) {
        currentState = state
        main.removeCallbacks(progressTask)
        if (state == CURRENT_STATE_PLAYING) main.postDelayed(progressTask, 1000)
    }

    /** Where playing ends, in ms, for a known duration; subclasses may end earlier. */
    protected open fun endPosition(duration: Long): Long = duration

    private val main = Handler(Looper.getMainLooper())
    private val progressTask: Runnable = Runnable {
        val manager = c_2.D()
        if (currentState != CURRENT_STATE_PLAYING || !isCurrentMediaListener()) return@Runnable
        if (manager.duration > 0 && manager.currentPosition >= endPosition(manager.duration)) manager.complete()
        else main.postDelayed(progressTask, 1000)
    }

    override fun onPrepared() {
        if (currentState != CURRENT_STATE_PREPAREING) return
        setStateAndUi(CURRENT_STATE_PLAYING)
    }

    override fun onBufferingUpdate(percent: Int) {
        mBufferPoint = percent
    }

    override fun onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE)
        mVideoAllCallBack?.d(mUrl, mTitle, this)
    }

    override fun onError(what: Int, extra: Int) {
        setStateAndUi(CURRENT_STATE_ERROR)
        mVideoAllCallBack?.g(mUrl, mTitle, this)
    }

    override fun onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL)
    }
}
