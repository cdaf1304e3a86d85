/*
 * Binds episode rows for the full-screen picker, mapping each item's checked flag onto the title's
 * selected state.
 */
package com.tormedex.video.adapter

import com.jason.core.widget.BaseBindingQuickAdapter
import com.tormedex.video.databinding.ItemSelectionsFullscreenBinding
import com.tormedex.video.model.bean.videoInfo.PlayVideoUrl

/**
 * 全屏选集列表：显示集名，当前集高亮。
 */
class FullScreenSelectAdapter :
    BaseBindingQuickAdapter<PlayVideoUrl, ItemSelectionsFullscreenBinding>(ItemSelectionsFullscreenBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: PlayVideoUrl) {
        // The cast is needed because the base holder types binding as plain ViewBinding.
        with(holder.binding as ItemSelectionsFullscreenBinding) {
            nameText.text = item.title
            nameText.isSelected = item.checked
        }
    }
}
