package com.tormedex.video.model.bean

/**
 * 影片列表项：首页行、排行、搜索结果、筛选结果与详情页推荐共用。
 * Every field has a default, so a key missing from the JSON keeps its default instead of null.
 */
data class Video(
    val vod_id: Int = 0,
    val vod_name: String = "",
    val vod_pic: String = "",
    // Callers use `!!` on it; an empty thumb falls back to vod_pic.
    val vod_pic_thumb: String? = "",
    val vod_score: String? = "",
    val vod_remarks: String? = "",
    // 1 电影, 2 电视剧, 3 动漫, 4 综艺
    val type_id: Int = 0,
    val vod_label: String? = "",
    // A Color.parseColor text such as "#FF5722", or empty.
    val vod_color: String? = "",
    val hot: Int = 0,
    val vod_summary: String? = "",
    val num: Int = 0,
    val vod_class: String? = "",
    val vod_actor: String? = "",
    val vod_director: String? = "",
    val vod_year: String? = "",
    val vod_area: String? = ""
)
