package com.tormedex.video.model.bean

/**
 * 首页分类导航：nav_id is the home page id, nav_type_id / nav_type_area preset the filter screen.
 */
data class Category(
    val nav_id: Int = 0,
    val nav_name: String = "",
    val nav_type_id: Int = 0,
    val nav_type_area: String? = ""
)
