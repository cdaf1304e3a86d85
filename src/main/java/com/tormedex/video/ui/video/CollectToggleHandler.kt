/*
 * On success, flips the fragment's isCollect, copies the new value to the collect button and the
 * player's more-dialog, then toasts the given message.
 */
package com.tormedex.video.ui.video

import com.jason.core.ext.util.showToast

/**
 * 收藏切换成功时的处理：收藏态翻转 + 按钮选中回写。
 */
internal class CollectToggleHandler(private val fragment: VideoDetailFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.isCollect = !fragment.isCollect
        fragment.binding.collectText.isSelected = fragment.isCollect
        fragment.player?.moreDialog?.setCollected(fragment.isCollect)
        showToast(message)
    }
}
