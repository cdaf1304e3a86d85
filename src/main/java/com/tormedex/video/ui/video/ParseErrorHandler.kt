/*
 * On any parse failure, ignores the exception and asks the fragment to switch play source.
 */
package com.tormedex.video.ui.video

import com.jason.core.network.AppException

/**
 * 解析失败时的处理：切换下一路线源。
 */
internal class ParseErrorHandler(private val fragment: VideoDetailFragment) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        fragment.switchPlaySource()
    }
}
