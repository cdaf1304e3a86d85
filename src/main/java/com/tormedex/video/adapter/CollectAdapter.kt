/*
 * Binds collected entries into rows that show either a video or a topic, and adds a check icon for
 * bulk editing. The icon's visibility follows the adapter's isEditMode flag. Its image follows
 * each Collect item's own checked flag, so selection state is stored on the items rather than in
 * the adapter.
 */
package com.tormedex.video.adapter

import android.annotation.SuppressLint
import com.jason.core.ext.util.loadImage
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.visible
import com.jason.core.widget.BaseBindingQuickAdapter
import com.tormedex.video.R
import com.tormedex.video.databinding.ItemCollectVideoBinding
import com.tormedex.video.model.bean.Collect

class CollectAdapter : BaseBindingQuickAdapter<Collect, ItemCollectVideoBinding>({ inflater, parent, attachToParent ->
    ItemCollectVideoBinding.inflate(inflater, parent, attachToParent)
}) {

    // Only convert reads this flag, so rows already on screen keep their old check visibility
    // until they are bound again.
    var isEditMode = false

    init {
        addChildClickViewIds(R.id.image_check)
        addChildClickViewIds(R.id.ll_content)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingHolder, item: Collect) {
        val binding = holder.binding as ItemCollectVideoBinding
        // A vod_id of 0 marks a topic entry. Any other value uses the video fields, and the image
        // comes from vod_pic_thumb unless that is null or empty, in which case vod_pic is used.
        if (item.vod_id != 0) {
            loadImage(
                if (item.vod_pic_thumb.isNullOrEmpty()) item.vod_pic else item.vod_pic_thumb,
                binding.image
            )
            binding.tvName.text = item.vod_name
            binding.tvRemake.text = item.vod_remarks
        } else {
            loadImage(
                item.topic_pic,
                binding.image
            )
            binding.tvName.text = item.topic_name
            binding.tvRemake.text = "共" + item.topic_vod_count + "部"
        }
        if (isEditMode) {
            binding.imageCheck.visible()
        } else
            binding.imageCheck.gone()
        if (item.checked) {
            binding.imageCheck.setImageResource(R.drawable.radio_s)
        } else {
            binding.imageCheck.setImageResource(R.drawable.radio_n)
        }
    }
}
