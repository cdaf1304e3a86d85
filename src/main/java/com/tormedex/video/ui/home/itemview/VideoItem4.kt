/*
 * Fills a home-list row from a Video with the same layout and steps as VideoItem3, except that any
 * num other than 1 shows imageView rather than imageView2 and tvContent is never set. The label,
 * hot badge and tap handling follow the same rules, each view being set on every bind so recycled
 * rows keep nothing from earlier items.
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

class VideoItem4 : BindingViewDelegate<Video, ItemHomeVideoItemBinding>(
    ItemHomeVideoItemBinding::inflate
) {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemHomeVideoItemBinding>, item: Video) {
        // An empty thumbnail falls back to the full picture: vod_pic_thumb "" with vod_pic "b.jpg"
        // loads b.jpg.
        val imageUrl = if (item.vod_pic_thumb!!.length > 0) item.vod_pic_thumb else item.vod_pic
        with(holder.binding) {
            // Only num equal to 1 uses imageView3; every other value uses imageView, and
            // imageView2 stays hidden.
            if (item.num == 1) {
                imageView3.show()
                imageView2.hide()
                imageView.hide()
                imageUrl!!.loadImage(imageView3)
            } else {
                imageView3.hide()
                imageView2.hide()
                imageView.show()
                imageUrl!!.loadImage(imageView)
            }
            tvName.text = item.vod_name
            tvShow.applyTextStyle(item.type_id, item.vod_score, item.vod_remarks)
            if (item.vod_label.isNullOrEmpty()) {
                tvLabel.hide()
            } else {
                tvLabel.show()
                tvLabel.text = item.vod_label
            }
            // A label with no colour of its own shows the layout's colour, not a recycled row's.
            tvLabel.setBackgroundResource(R.color.color_FF5656)
            // vod_color must parse with Color.parseColor, such as #00AA00; the fill rounds two
            // corners by 5dp.
            if (!item.vod_color.isNullOrEmpty()) {
                val drawable = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(5f).toFloat(), SizeUtils.dp2px(5f).toFloat(), 0f, 0f)
                    .setSolidColor(Color.parseColor(item.vod_color))
                    .build()
                tvLabel.background = drawable
            }
            // Only hot equal to 1 shows the badge.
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
