package com.tormedex.video.model.bean

/**
 * 收藏列表项。vod_id 0 marks a topic entry, which uses the topic_ fields; checked is the
 * edit-mode selection.
 */
data class Collect(
    val vod_id: Int = 0,
    val vod_name: String? = "",
    val vod_pic: String = "",
    val vod_pic_thumb: String? = "",
    val vod_remarks: String? = "",
    val topic_name: String? = "",
    val topic_pic: String? = "",
    val topic_vod_count: Int = 0,
    var checked: Boolean = false
)
