package com.tormedex.video.model.bean.videoInfo

/**
 * 详情页的影片：VideoInfo.video，也是 VideoDetailFragment.data。
 * play_list holds the episodes of the video in play order; parse holds the jx parser address
 * prefixes (the episode url is appended to one of them) that jxVideo walks in order.
 */
data class VideoPlay(
    val vod_id: Int = 0,
    val vod_name: String = "",
    val vod_pic: String = "",
    var vod_score: Float = 0f,
    val vod_year: String = "",
    val vod_area: String = "",
    val vod_class: String = "",
    val vod_update_text: String = "",
    val vod_remarks: String? = "",
    val vod_actor: String? = "",
    val vod_director: String? = "",
    val vod_content: String? = "",
    // 1 when the signed-in user has collected the video.
    val is_collect: Int = 0,
    // 0 means the video needs no reward ad.
    var is_ad: Int = 0,
    val type_id: Int = 0,
    val parse: MutableList<String> = mutableListOf(),
    val play_list: MutableList<PlayVideoUrl> = mutableListOf()
)
