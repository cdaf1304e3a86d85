package com.tormedex.video.model.bean

/**
 * 热门搜索项：关键字、标签（"荐" 等）与简介。
 */
data class SearchKey(
    val keyword: String = "",
    val tag: String = "",
    val content: String? = ""
)
