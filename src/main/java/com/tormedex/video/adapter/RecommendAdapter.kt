/*
 * Binds recommended Video items into rows built from ItemCommendVideoBinding.
 */
package com.tormedex.video.adapter

import com.jason.core.ext.util.loadImage
import com.jason.core.widget.BaseBindingQuickAdapter
import com.tormedex.video.databinding.ItemCommendVideoBinding
import com.tormedex.video.model.bean.Video

/**
 * 详情页的相关推荐：海报、片名、备注。
 */
class RecommendAdapter :
    BaseBindingQuickAdapter<Video, ItemCommendVideoBinding>(ItemCommendVideoBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: Video) {
        // The cast is needed because BaseBindingHolder stores the binding as ViewBinding; the
        // inflate reference passed to the base class gives it this type.
        with(holder.binding as ItemCommendVideoBinding) {
            loadImage(item.vod_pic, imageView)
            nameText.text = item.vod_name
            remarksText.text = item.vod_remarks
        }
    }
}
