package com.tormedex.video.model.bean

/**
 * 影片评论。comment_time is in seconds; checked is the locally stored like state.
 */
data class Comment(
    val comment_id: Int = 0,
    val comment_name: String? = "",
    val comment_avatar: String? = "",
    val comment_content: String? = "",
    val comment_time: Int = 0,
    var comment_up: Int = 0,
    var checked: Boolean = false
)
