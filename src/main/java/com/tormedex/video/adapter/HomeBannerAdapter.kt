/*
 * Binds each banner page by finding the image and title views in item_banner through the holder.
 */
package com.tormedex.video.adapter

import android.app.Activity
import android.widget.TextView
import com.jason.core.ext.util.loadImage
import com.tormedex.video.R
import com.tormedex.video.model.bean.HomeBanner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Banner pages: the slide's picture with its name. BannerItem handles the page clicks.
 */
class HomeBannerAdapter(activity: Activity) : BaseBannerAdapter<HomeBanner.BannerList>() {

    override fun bindData(holder: BaseViewHolder<HomeBanner.BannerList>, data: HomeBanner.BannerList, position: Int, pageSize: Int) {
        loadImage(data.slide_pic, holder.findView(R.id.image))
        holder.findView<TextView>(R.id.bannerTitle).text = data.slide_name
    }

    /**
     * viewType is ignored, so every page inflates item_banner.
     */
    override fun getLayoutId(viewType: Int) = R.layout.item_banner
}
