/*
 * Handles reward-ad events for one purpose, playback or download, chosen by isPlay, and records
 * the result in flags shared on the fragment. onRewardVerify sets the flag, and onAdClose reads it
 * to resume the player or confirm download. A failed load also restarts playback, or sets isDown
 * directly.
 */
package com.tormedex.video.ui.video

import app.ads.helper.RewardAdHelper
import app.util.AppPrefs
import com.jason.core.ext.util.logMessage
import com.jason.core.ext.util.showToast
import com.tormedex.video.widget.video.CustomPlayer

/**
 * 激励视频回调：isPlay 标记当前是为「播放」还是「下载」申请激励，结果回写到 [fragment] 的状态。
 */
internal class AdCallback(
    private val isPlay: Boolean,
    private val fragment: VideoDetailFragment
) : RewardAdHelper.RewardCallback {
    override fun onRewardVerify(providerType: String) {
        (providerType + ":验证成功").logMessage()
        if (isPlay) {
            fragment.isRewardPlay = true
        } else {
            fragment.isRewardDown = true
        }
    }

    /**
     * Loading is dismissed here as well as in onAdShow, because a failed load may never reach
     * onAdShow.
     */
    override fun onRewardFailed() {
        "激励视频加载失败了".logMessage()
        fragment.dismissLoading()

        if (isPlay) {
            val player: CustomPlayer? = fragment.player
            player?.setState(CustomPlayer.normalState())
            player?.startPlayLogic()
        } else {
            fragment.isDown = true
            showToast("已获得下载权限")
        }
    }


    override fun onAdShow(providerType: String) {
        fragment.dismissLoading()
    }

    override fun onAdClose(providerType: String) {
        (providerType + ":广告被关闭").logMessage()

        // gdt 关闭时按验证成功处理
        if (providerType == "gdt") {
            // For gdt, closing the ad counts as verification, so the flag checks below see the
            // reward as granted.
            onRewardVerify(providerType)
        }

        // The shared flag and isPlay must both match, so a reward earned for the other purpose
        // never enters this branch.
        if (fragment.isRewardPlay && isPlay) {
            val player: CustomPlayer? = fragment.player
            player?.setState(CustomPlayer.normalState())
            player?.startPlayLogic()
            AppPrefs.savePlayAdLookTime()
            fragment.data?.is_ad = 0
        } else if (fragment.isRewardDown && !isPlay) {
            AppPrefs.saveDownAdLookTime()
            showToast("已获得下载权限")
        }

    }
}
