/*
 * Binds a Video into the same card layout VideoItem uses, in a different form: it shows only
 * imageView2, prefers the thumbnail over the full picture and adds a summary line. The label, the
 * hot badge and tap-to-detail behave as in VideoItem. Each bind sets the visibility of every
 * optional view, so recycled rows do not keep a previous item's state.
 */
package com.tormedex.video.ui.home.itemview

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.blankj.utilcode.util.SizeUtils
import com.jason.core.ext.util.launchActivity
import com.jason.core.ext.util.loadImage
import com.jason.core.ext.view.clickNoRepeat
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.visible
import com.jason.core.ext.view.visibleOrGone
import com.jason.core.widget.BindingViewDelegate
import com.tormedex.video.R
import com.tormedex.video.databinding.ItemHomeVideoItemBinding
import com.tormedex.video.ext.applyTextStyle
import com.tormedex.video.model.bean.Video
import com.tormedex.video.ui.video.VideoDetailActivity
import com.noober.background.drawable.DrawableCreator

class VideoItem2 : BindingViewDelegate<Video, ItemHomeVideoItemBinding>(ItemHomeVideoItemBinding::inflate) {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemHomeVideoItemBinding>, item: Video) {

        // vod_pic_thumb must not be null, since !! throws NullPointerException. An empty thumb
        // falls back to vod_pic, so a thumb of "" loads vod_pic and a thumb of "a.jpg" loads
        // a.jpg.
        val url=if (item.vod_pic_thumb!!.length>0) item.vod_pic_thumb else item.vod_pic
        val binding = holder.binding
        // All three image views are set explicitly because VideoItem binds the same layout and
        // shows imageView without touching imageView2 or imageView3.
        binding.imageView.gone()
        binding.imageView2.visible()
        binding.imageView3.gone()
        loadImage(url, binding.imageView2)
        binding.tvName.text = item.vod_name

        binding.tvShow.applyTextStyle( item.type_id, item.vod_score, item.vod_remarks)
        binding.tvContent.let {
            // A null vod_summary fails the == true check, and so does an empty one, so tvContent
            // is hidden in both cases.
            if (item.vod_summary?.isNotEmpty() == true) {
                binding.tvContent.visible()
                binding.tvContent.text = item.vod_summary
            } else {
               binding.tvContent.gone()
            }
        }
        if (!item.vod_label.isNullOrEmpty()) {
            binding.tvLabel.visible()
            binding.tvLabel.text = item.vod_label
        } else {
            binding.tvLabel.gone()
        }
        // A label with no colour of its own shows the layout's colour, not a recycled row's.
        binding.tvLabel.setBackgroundResource(R.color.color_FF5656)
        // Same colour rule as in VideoItem: a null or empty value keeps the layout colour,
        // anything else goes through Color.parseColor, and an invalid string throws while binding.
        item.vod_color?.let {
            if (it.isNotEmpty()) {
                val bg: Drawable = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(5.0f).toFloat(), SizeUtils.dp2px(5.0f).toFloat(), 0f, 0f)
                    .setSolidColor(Color.parseColor(item.vod_color))
                    .build()
                binding.tvLabel.background = bg
            }
        }
        // hot must equal exactly 1 for the badge to show.
        binding.hotImages.visibleOrGone(item.hot == 1)
        binding.llContent.clickNoRepeat {
            val bundle = Bundle()
            bundle.putInt("videoId", item.vod_id)
            launchActivity(VideoDetailActivity::class.java, bundle)
        }
    }
}
