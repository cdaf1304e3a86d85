package com.tormedex.video.model.bean

/**
 * 首页分区：标题行 (title, more, id for the "more" list) and the section's videos, drawn in
 * style 1..4 (VideoItem, VideoItem2, VideoItem3, VideoItem4).
 */
data class HomeTitleEntity(
    val id: Int? = null,
    val title: String = "",
    val more: Boolean = false,
    val style: Int = 1,
    val vod_list: List<Video> = listOf()
)
