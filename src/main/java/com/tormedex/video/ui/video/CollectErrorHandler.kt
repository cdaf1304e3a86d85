/*
 * Shows the AppException's errorMsg as a toast when toggling a favourite fails, and changes no
 * state.
 */
package com.tormedex.video.ui.video

import com.jason.core.ext.util.showToast
import com.jason.core.network.AppException

/**
 * 收藏切换失败时的处理：提示 Toast。
 */
internal object CollectErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        showToast(error.errorMsg)
    }
}
