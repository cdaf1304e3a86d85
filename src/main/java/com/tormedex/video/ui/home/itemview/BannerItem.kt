/*
 * Binds a HomeBanner into a banner carousel row and opens the video detail screen when a slide is
 * tapped. The delegate inflates BannerBinding. On each bind it configures the pager, ties it to
 * the fragment's view lifecycle, attaches a HomeBannerAdapter built from the activity and hands it
 * the banner's slide list. The companion's onBannerClick turns a tapped position into a launch
 * that carries that slide's video id.
 */
package com.tormedex.video.ui.home.itemview

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.jason.core.ext.util.launchActivity
import com.jason.core.widget.BindingViewDelegate
import com.tormedex.video.R
import com.tormedex.video.adapter.HomeBannerAdapter
import com.tormedex.video.databinding.BannerBinding
import com.tormedex.video.model.bean.HomeBanner
import com.tormedex.video.ui.video.VideoDetailActivity
import com.zhpan.bannerview.BannerViewPager

class BannerItem(
    private val fragment: Fragment,
    private val activity: Activity
) :
    BindingViewDelegate<HomeBanner, BannerBinding>({ inflater, parent, attachToParent ->
        BannerBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }) {
    // The pager view is cast to a BannerViewPager of slide entries; generics are erased, so at
    // runtime only the raw pager type is checked, and item.list must hold HomeBanner.BannerList
    // entries.
    override fun onBindViewHolder(holder: BindingViewHolder<BannerBinding>, item: HomeBanner) {
        (holder.binding.bannerView as BannerViewPager<HomeBanner.BannerList>).apply {
                // Banner view configuration
                W(true)
                // Both margin values come from the same dimension, which is read as float pixels
                // and truncated by toInt, so 15.75px becomes 15.
                t0(context.resources.getDimension(R.dimen.app_item_margin).toInt())
                y0(context.resources.getDimension(R.dimen.app_item_margin).toInt())
                k0(BannerViewPager.STYLE_ROUND_RECT)
                d0(BannerViewPager.SLIDE_SCALE)
                a0(BannerViewPager.GRAVITY_END)
                c0(0, 0, SizeUtils.dp2px(30f), SizeUtils.dp2px(10f))
                e0(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.white
                    ),
                    ContextCompat.getColor(holder.itemView.context, R.color.color_main)
                )
                j0(SizeUtils.dp2px(4f), SizeUtils.dp2px(8f))
                f0(SizeUtils.dp2px(4f))
                // viewLifecycleOwner throws IllegalStateException when the fragment has no view,
                // so this bind must run only while the fragment's view exists.
                setLifecycleRegistry(fragment.viewLifecycleOwner.lifecycle)
                n0(5000)
                setAdapter(HomeBannerAdapter(activity))
                // The listener captures the bound item, and the position it receives is used as an
                // index into item.list, the same list passed in the chained call.
                setOnPageClickListener { v: View, position ->
                    onBannerClick(item, v, position)

                }.l(item.list)
            }
    }

    companion object {
        /**
         * Reads slide_vod_id of the slide at position and passes it under the key videoId, the
         * same key VideoItem and VideoItem2 use; a position outside item.list throws
         * IndexOutOfBoundsException.
         */
        fun onBannerClick(item: HomeBanner, v: View, position: Int) {
            val bundle = Bundle()
            bundle.putInt("videoId", item.list[position].slide_vod_id)
            launchActivity(VideoDetailActivity::class.java, bundle)

        }
    }
}
