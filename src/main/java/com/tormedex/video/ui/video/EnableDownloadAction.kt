package com.tormedex.video.ui.video

import app.util.AppPrefs
import com.jason.core.ext.util.showToast

/**
 * downLoadVideo 中的回调：开启网络缓存设置、提示，并继续下载 fragment.toDownload(position)。
 */
internal class EnableDownloadAction(
    private val fragment: VideoDetailFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // Assigned back through AppPrefs, not only mutated, before download resumes with the same
        // position.
        AppPrefs.setSetting(AppPrefs.setting.apply {
            isNetCache = true
        })
        showToast("开启成功，请注意流量使用情况")
        fragment.toDownload(position)
    }
}
