/*
 * When loading video info fails, toasts the AppException's errorMsg and switches the fragment's
 * multi-state view to its error page.
 */
package com.tormedex.video.ui.video

import com.jason.core.ext.util.showToast
import com.jason.core.network.AppException
import com.tormedex.video.ext.showErrorPage

/**
 * videoInfo 请求失败时的处理：提示 Toast + 切换错误页视图。
 */
internal class VideoInfoErrorHandler(private val fragment: VideoDetailFragment) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        showToast(error.errorMsg)
        fragment.multiState.showErrorPage()
    }
}
