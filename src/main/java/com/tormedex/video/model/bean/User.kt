package com.tormedex.video.model.bean

/**
 * 登录用户。An empty token means the session is no longer valid.
 */
data class User(
    val user_name: String = "",
    val token: String? = ""
)
