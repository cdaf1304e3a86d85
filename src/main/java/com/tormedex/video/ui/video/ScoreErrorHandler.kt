/*
 * Shows the errorMsg of a failed score submission as a toast; nothing else changes.
 */
package com.tormedex.video.ui.video

import com.jason.core.ext.util.showToast
import com.jason.core.network.AppException

/**
 * 评分失败时的处理：提示 Toast。
 */
internal object ScoreErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        showToast(error.errorMsg)
    }
}
