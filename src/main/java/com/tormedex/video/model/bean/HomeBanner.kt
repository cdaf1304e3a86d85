/*
 * Defaults to an empty list, so a banner with no slides needs no null check.
 */
package com.tormedex.video.model.bean

/**
 * 首页轮播：每页一部影片。
 */
data class HomeBanner(
    val list: List<BannerList> = listOf()
) {
    data class BannerList(
        val slide_vod_id: Int = 0,
        val slide_name: String = "",
        val slide_pic: String = ""
    )
}
