/*
 * Plays an episode inside a detail page with a portrait control layout, and swaps in a landscape
 * layout for fullscreen with more, speed, episode, share and next controls. bindCommon wires the
 * buttons both layouts share, and setStateAndUi mirrors the player state onto whichever layout is
 * showing, preferring land while it is non-null. startPlayLogic can stop on mobile data until the
 * user allows it, and it queues the intro skip from AppPrefs. next and the episode picker only
 * call listener.onSelect; playNum is not changed here. Casting uses the current CastSessionHost,
 * or opens the cast screen to pick one first.
 */
package com.tormedex.video.widget.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.util.AppPrefs
import cast.session.CastSessionHost
import com.blankj.utilcode.util.NetworkUtils
import com.jason.core.ext.util.showToast
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.visibleIf
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tormedex.video.databinding.SampleVideoLandBinding
import com.tormedex.video.databinding.SampleVideoNormalBinding
import com.tormedex.video.dialog.FullVideoMoreDialog
import com.tormedex.video.dialog.FullVideoSelectDialog
import com.tormedex.video.dialog.FullVideoShareDialog
import com.tormedex.video.dialog.FullVideoSpeedDialog
import com.tormedex.video.model.bean.videoInfo.PlayVideoUrl
import com.tormedex.video.ui.video.CastScreenActivity

/**
 * 详情页播放器：竖屏用 sample_video_normal，全屏用 sample_video_land（更多、倍速、选集、分享、下一集）。
 * 跳过片头片尾、自动下一集按 AppPrefs 的设置执行；移动网络下按设置先询问。
 */
class CustomPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    /**
     * What the player asks of its page: the collected state, choosing an episode and collecting.
     */
    interface PlayerActionListener {
        val isCollect: Boolean
        fun onSelect(position: Int)
        fun onCollect()
    }

    companion object {
        @JvmStatic
        fun normalState() = CURRENT_STATE_NORMAL
    }

    var listener: PlayerActionListener? = null
    var episodes: List<PlayVideoUrl> = emptyList()
    var typeId = 0
    var videoPic = ""

    /** The episode playing; the fullscreen picker follows it. */
    var playNum = 0
        set(value) {
            // moveSelection gets the old index from field before it is overwritten; an
            // out-of-range value still sets playNum but leaves the picker alone.
            selectDialog?.takeIf { value in episodes.indices }?.moveSelection(field, value)
            field = value
        }

    var moreDialog: FullVideoMoreDialog? = null
    /**
     * The popups are built on first use and then reused, so each keeps the arguments it got then,
     * such as the episodes list.
     */
    private var selectDialog: FullVideoSelectDialog? = null
    private var speedDialog: FullVideoSpeedDialog? = null
    /**
     * Set by the mobile-network play button and not reset in this class, so one tap covers later
     * starts of this player.
     */
    private var mobileNetAllowed = false

    /** The cast screen; back from it with a session chosen, the episode is cast there. */
    private val castScreen = (context as? ComponentActivity)?.let {
        // Registered under the key "cast" with the activity as lifecycle owner. It is null when
        // the context is not a ComponentActivity, and then onCast opens nothing.
        it.activityResultRegistry.register("cast", it, ActivityResultContracts.StartActivityForResult()) {
            CastSessionHost.getCurrent()?.let(::cast)
        }
    }

    /**
     * The portrait layout is inflated once and attached now; fullscreen removes and re-adds this
     * same root, so its listeners survive the round trip.
     */
    private val normal = SampleVideoNormalBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Non-null exactly while fullscreen; every land-or-normal choice below depends on that.
     */
    private var land: SampleVideoLandBinding? = null
    /**
     * Holds the layout height from before fullscreen so backFromFullscreen can restore it.
     */
    private var normalHeight = 0

    init {
        bindCommon(normal.back, normal.start, normal.playerRetry, normal.playerReplay, normal.playerNextPlay, normal.mobileNetPlay)
        normal.fullscreen.setOnClickListener { startFullscreen() }
    }

    /**
     * Exposes the protected state setter to callers outside the class.
     */
    fun setState(state: Int) = setStateAndUi(state)

    /** The episode address, its title and the request headers its host needs. */
    fun setVideoSource(url: String, title: String, header: Map<String, String>) {
        // Headers are set first, then setUp passes the url, with cache-while-playing on, and the
        // title to the base player.
        setMapHeadData(header)
        setUp(url, true, title)
    }

    /**
     * Writes the title to both layouts. The land title is skipped when not fullscreen, and
     * startFullscreen copies it over when it builds that layout.
     */
    override fun setUp(url: String, cacheWithPlay: Boolean, title: String?): Boolean {
        normal.title.text = title
        land?.title?.text = title
        return super.setUp(url, cacheWithPlay, title)
    }

    override fun startPlayLogic() {
        // On mobile data with the setting off and no tap on the mobile-network button yet,
        // playback does not start. The prompt is made visible after setStateAndUi because that
        // call hides it.
        if (NetworkUtils.isMobileData() && !AppPrefs.setting.isNetPlay && !mobileNetAllowed) {
            setStateAndUi(CURRENT_STATE_NORMAL)
            (land?.playerMobileNet ?: normal.playerMobileNet).visibility = View.VISIBLE
            return
        }
        // A negative mSeekOnStart is taken as no seek queued, so a seek the caller set wins;
        // startSeek is in seconds, e.g. 90 becomes 90000 ms.
        if (AppPrefs.isJumpSeek && AppPrefs.startSeek > 0 && mSeekOnStart < 0) {
            setSeekOnStart(AppPrefs.startSeek * 1000L)
        }
        super.startPlayLogic()
    }

    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        // The overlays go to whichever layout is showing. Every call hides the mobile-network
        // prompt, so only the early return in startPlayLogic leaves it up.
        normal.start.isSelected = state == CURRENT_STATE_PLAYING
        land?.start?.isSelected = state == CURRENT_STATE_PLAYING
        (land?.loading ?: normal.loading).visibleIf(state == CURRENT_STATE_PREPAREING)
        (land?.playerError ?: normal.playerError).visibleIf(state == CURRENT_STATE_ERROR)
        (land?.playerOver ?: normal.playerOver).visibleIf(state == CURRENT_STATE_AUTO_COMPLETE)
        (land?.playerMobileNet ?: normal.playerMobileNet).gone()
    }

    /** Skipping the outro ends each episode that many seconds before its end. */
    override fun endPosition(duration: Long) =
        if (AppPrefs.isJumpSeek && AppPrefs.endSeek > 0) (duration - AppPrefs.endSeek * 1000L).coerceAtLeast(1L) else duration

    /**
     * With auto next on, completion moves on through next, which does nothing after the last
     * episode.
     */
    override fun onAutoCompletion() {
        super.onAutoCompletion()
        if (AppPrefs.setting.isAutoNext) next()
    }

    /** Shows the landscape layout over the whole screen. */
    fun startFullscreen() {
        // Nothing happens outside an Activity context, since the window flags and orientation need
        // one.
        val activity = context as? Activity ?: return
        // A new landscape layout is inflated on every entry and dropped on exit, so all of its
        // listeners are bound again here.
        val views = SampleVideoLandBinding.inflate(LayoutInflater.from(context), this, false)
        land = views
        removeView(normal.root)
        addView(views.root)
        views.title.text = normal.title.text
        bindCommon(views.back, views.start, views.playerRetry, views.playerReplay, views.playerNextPlay, views.mobileNetPlay)
        views.nextPlay.setOnClickListener { next() }
        views.more.setOnClickListener { showMore(it) }
        views.selectNum.setOnClickListener { showSelect(it) }
        views.tvSpeed.setOnClickListener { showSpeed(it) }
        showSpeedLabel()
        views.share.setOnClickListener {
            FullVideoShareDialog(context, activity).showSharePopup(it, true, typeId, mTitle.orEmpty(), videoPic)
        }
        // Redraws the loading, error and end overlays on the new layout for the state already
        // reached.
        setStateAndUi(currentState)
        // The height is saved and then set to MATCH_PARENT so the player fills its parent.
        normalHeight = layoutParams.height
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        requestLayout()
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    /** Back from fullscreen; false when the player was not fullscreen. */
    fun backFromFullscreen(): Boolean {
        // land doubles as the fullscreen flag. The popups are dismissed before the layout holding
        // their anchors is removed.
        val views = land ?: return false
        val activity = context as Activity
        moreDialog?.dismissPopup()
        selectDialog?.dismissPopup()
        speedDialog?.dismissPopup()
        removeView(views.root)
        land = null
        addView(normal.root)
        // Re-applies the state so the overlays show on the portrait layout again.
        setStateAndUi(currentState)
        layoutParams.height = normalHeight
        requestLayout()
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Portrait is set outright, not restored from the orientation before fullscreen.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return true
    }

    private fun bindCommon(back: ImageView, start: ImageView, retry: TextView, replay: TextView, next: TextView, mobilePlay: TextView) {
        // Back leaves fullscreen first and only goes on to the activity's back handling from
        // portrait.
        back.setOnClickListener { if (!backFromFullscreen()) (context as? Activity)?.onBackPressed() }
        // Playing pauses and paused resumes; any other state, such as normal, error or completed,
        // starts again through startPlayLogic.
        start.setOnClickListener {
            when (currentState) {
                CURRENT_STATE_PLAYING -> onVideoPause()
                CURRENT_STATE_PAUSE -> onVideoResume(false)
                else -> startPlayLogic()
            }
        }
        retry.setOnClickListener { startPlayLogic() }
        replay.setOnClickListener { startPlayLogic() }
        next.setOnClickListener { next() }
        mobilePlay.setOnClickListener {
            mobileNetAllowed = true
            startPlayLogic()
        }
    }

    private fun next() {
        // Only steps forward within episodes; e.g. playNum 4 with 5 episodes does nothing.
        if (playNum + 1 < episodes.size) listener?.onSelect(playNum + 1)
    }

    private fun showMore(anchor: View) {
        // collected is read from the listener only when the popup is first built.
        val dialog = moreDialog ?: FullVideoMoreDialog(context, collected = listener?.isCollect == true,
            clickListener = object : FullVideoMoreDialog.OnMoreActionListener {
                // The stand-in engine draws no picture, so the chosen scale mode is only kept by the popup.
                override fun onScaleChanged(scaleMode: Int) {}

                override fun onCollect() {
                    listener?.onCollect()
                }

                // Plays the episode on the connected cast device, chosen first on the cast screen.
                override fun onCast() {
                    // With a session already current the episode is cast at once. Otherwise the
                    // cast screen opens, and its result callback casts if a session exists by
                    // then.
                    CastSessionHost.getCurrent()?.let(::cast) ?: castScreen?.launch(Intent(context, CastScreenActivity::class.java))
                }
            }).also { moreDialog = it }
        dialog.showAt(anchor, true)
    }

    private fun cast(session: CastSessionHost) {
        // Sends the base player's current url and title.
        session.castVideo(mUrl, mTitle)
        showToast("已投屏到电视")
    }

    private fun showSpeed(anchor: View) {
        val dialog = speedDialog ?: FullVideoSpeedDialog(context, object : FullVideoSpeedDialog.OnSpeedListener {
            override fun onSpeed(speed: Float) {
                setSpeed(speed, true)
                showSpeedLabel()
            }
        }).also { speedDialog = it }
        // The popup gets the current speed to mark it; a choice calls setSpeed and refreshes the
        // label.
        dialog.showAt(anchor, true, speed)
    }

    private fun showSpeedLabel() {
        // For example, speed 1.5 shows 1.5X, and 1.0 shows the plain label.
        land?.tvSpeed?.text = if (speed == 1f) "倍速" else "${speed}X"
    }

    private fun showSelect(anchor: View) {
        // Built with the episode list and typeId from its first use; a choice only reports the
        // position to the page.
        val dialog = selectDialog ?: FullVideoSelectDialog(context, episodes, typeId, object : FullVideoSelectDialog.OnSelectListener {
            override fun onSelect(position: Int) {
                listener?.onSelect(position)
            }
        }).also { selectDialog = it }
        dialog.showAt(anchor, true)
    }
}
