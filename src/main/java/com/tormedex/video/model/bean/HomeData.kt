package com.tormedex.video.model.bean

/**
 * 一个分类的首页：轮播（可为空）与各分区。
 */
data class HomeData(
    val banner: HomeBanner = HomeBanner(),
    val list: List<HomeTitleEntity> = listOf()
)
