/*
 * Hosts a video's detail and comment pages in a ViewPager2 under a tab indicator, both built from
 * the "videoId" extra. It also owns the player at the top of the screen. The activity's lifecycle
 * drives that player: it pauses in onPause, resumes in onResume and is released in onDestroy
 * before the activity goes.
 */
package com.tormedex.video.ui.video

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jason.core.base.activity.BaseActivity
import com.tormedex.video.databinding.ActivityVideoDetailBinding
import com.tormedex.video.ext.bindViewPager2
import com.tormedex.video.ext.setupFragments
import com.tormedex.video.model.viewModel.NoViewModel

/**
 * 影片详情：顶部播放器，下面「详情」「评论」两页。extra "videoId" 是影片 id。
 */
class VideoDetailActivity : BaseActivity<NoViewModel, ActivityVideoDetailBinding>(ActivityVideoDetailBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        val videoId = intent.getIntExtra("videoId", 0)
        binding.viewPage.setupFragments(
            this,
            arrayListOf<Fragment>(VideoDetailFragment.newInstance(videoId), VideoCommentFragment.newInstance(videoId))
        )
        binding.magicIndicator.bindViewPager2(binding.viewPage, listOf("详情", "评论"))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When backFromFullscreen returns true, the press is used up leaving fullscreen; otherwise
        // the screen closes.
        if (!binding.videoPlayer.backFromFullscreen()) super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume(false)
    }

    override fun onDestroy() {
        binding.videoPlayer.release()
        super.onDestroy()
    }
}
