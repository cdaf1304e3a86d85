/*
 * Binds hot search keys into rows with keyword, tag and content text. The tag label gets a
 * rounded, solid background whose color depends on the tag, and clicks on the content view are
 * reported as child clicks.
 */
package com.tormedex.video.adapter

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.jason.core.widget.BaseBindingQuickAdapter
import com.tormedex.video.R
import com.tormedex.video.databinding.ItemSearchHotBinding
import com.tormedex.video.model.bean.SearchKey
import com.noober.background.drawable.DrawableCreator

class HotSearchAdapter: BaseBindingQuickAdapter<SearchKey, ItemSearchHotBinding>({ inflater, parent, attachToParent ->
    ItemSearchHotBinding.inflate(inflater, parent, attachToParent)
}) {

    init {
        addChildClickViewIds(R.id.ll_content)
    }

    override fun convert(holder: BaseBindingHolder, item: SearchKey) {
        val binding = holder.binding as ItemSearchHotBinding
        binding.nameText.text = item.keyword
        binding.tagText.text = item.tag
        binding.contentText.text = item.content
        // A tag equal to the literal checked here gets color_FF8614, and any other tag, including
        // null, gets color_FF5656. Both backgrounds use the dp_2 dimension as the corner radius,
        // and a new drawable is built on every bind.
        val drawable: Drawable = if (item.tag == "荐"){
            DrawableCreator.Builder()
                .setCornersRadius(context.resources.getDimensionPixelSize(R.dimen.dp_2).toFloat())
                .setSolidColor(ContextCompat.getColor(context, R.color.color_FF8614)).build()
        }else
            DrawableCreator.Builder()
                .setCornersRadius(context.resources.getDimensionPixelSize(R.dimen.dp_2).toFloat())
                .setSolidColor(ContextCompat.getColor(context, R.color.color_FF5656)).build()
        binding.tagText.background = drawable
    }
}
