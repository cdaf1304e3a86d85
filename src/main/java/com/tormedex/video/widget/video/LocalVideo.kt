/*
 * Plays a local file with the landscape control layout attached from the start, keeping only back,
 * title and play/pause visible. The start button pauses, resumes or starts by the current state.
 * setStateAndUi mirrors playing onto the start button and preparing onto the loading indicator.
 * back is exposed so the host can attach its own handler.
 */
package com.tormedex.video.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.visibleIf
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tormedex.video.databinding.SampleVideoLandBinding

/**
 * 本地（已下载）视频播放器：全屏布局，只有返回、标题与播放/暂停。
 */
class LocalVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    private val views = SampleVideoLandBinding.inflate(LayoutInflater.from(context), this, true)

    val back: View? get() = views.back

    init {
        // Episode, share and ad controls belong to the online player.
        listOf(views.more, views.selectNum, views.share, views.nextPlay, views.tvSpeed, views.lockScreen, views.llCast).forEach { it.gone() }
        views.start.setOnClickListener {
            when (currentState) {
                CURRENT_STATE_PLAYING -> onVideoPause()
                CURRENT_STATE_PAUSE -> onVideoResume(false)
                else -> startPlayLogic()
            }
        }
    }

    /**
     * Unlike the online player, setUp gets false here, so cache-while-playing is off for local
     * files.
     */
    fun setVideoSource(url: String, name: String?) {
        views.title.text = name
        setUp(url, false, name)
    }

    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        views.start.isSelected = state == CURRENT_STATE_PLAYING
        views.loading.visibleIf(state == CURRENT_STATE_PREPAREING)
    }
}
