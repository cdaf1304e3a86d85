/*
 * Fills one home-list row from a Video: it picks an image URL, shows one of three image views by
 * num, sets the name, score line, summary and label, and opens the detail screen on tap. Each
 * item-dependent view is set in both branches, so a recycled row keeps nothing from the last item.
 */
package com.tormedex.video.ui.home.itemview

import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.SizeUtils
import com.jason.core.ext.util.launchActivity
import com.jason.core.ext.util.loadImage
import com.jason.core.ext.view.hide
import com.jason.core.ext.view.show
import com.jason.core.ext.view.showIf
import com.jason.core.ext.view.singleClick
import com.jason.core.widget.BindingViewDelegate
import com.tormedex.video.R
import com.tormedex.video.databinding.ItemHomeVideoItemBinding
import com.tormedex.video.ext.applyTextStyle
import com.tormedex.video.model.bean.Video
import com.tormedex.video.ui.video.VideoDetailActivity
import com.noober.background.drawable.DrawableCreator

class VideoItem3 : BindingViewDelegate<Video, ItemHomeVideoItemBinding>(
    ItemHomeVideoItemBinding::inflate
) {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemHomeVideoItemBinding>, item: Video) {
        // An empty thumbnail falls back to the full picture: vod_pic_thumb "" with vod_pic "a.jpg"
        // loads a.jpg.
        val imageUrl = if (item.vod_pic_thumb!!.length > 0) item.vod_pic_thumb else item.vod_pic
        with(holder.binding) {
            // Only num equal to 1 uses imageView3; any other value, 0 included, uses imageView2,
            // and imageView stays hidden.
            if (item.num == 1) {
                imageView3.show()
                imageView2.hide()
                imageView.hide()
                imageUrl!!.loadImage(imageView3)
            } else {
                imageView3.hide()
                imageView2.show()
                imageView.hide()
                imageUrl!!.loadImage(imageView2)
            }
            tvName.text = item.vod_name
            tvShow.applyTextStyle(item.type_id, item.vod_score, item.vod_remarks)
            // Null and empty summaries both hide the text.
            if (item.vod_summary.isNullOrEmpty()) {
                tvContent.hide()
            } else {
                tvContent.show()
                tvContent.text = item.vod_summary
            }
            if (item.vod_label.isNullOrEmpty()) {
                tvLabel.hide()
            } else {
                tvLabel.show()
                tvLabel.text = item.vod_label
            }
            // A label with no colour of its own shows the layout's colour, not a recycled row's.
            tvLabel.setBackgroundResource(R.color.color_FF5656)
            // vod_color must be a string Color.parseColor accepts, such as #FF0000; it replaces
            // the default with a fill rounding two corners by 5dp.
            if (!item.vod_color.isNullOrEmpty()) {
                val drawable = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(5f).toFloat(), SizeUtils.dp2px(5f).toFloat(), 0f, 0f)
                    .setSolidColor(Color.parseColor(item.vod_color))
                    .build()
                tvLabel.background = drawable
            }

            hotImages.showIf(item.hot == 1)
            // Set again on each bind so the click sends this item's vod_id under the key videoId.
            llContent.singleClick {
                val bundle = Bundle()
                bundle.putInt("videoId", item.vod_id)
                VideoDetailActivity::class.java.launchActivity(bundle)
            }
        }
    }
}
