package com.tormedex.video.model.bean

/**
 * 本地设置：移动网络缓存 / 播放、首页播放记录提示、自动下一集，以及同时缓存数量 (1..3)。
 */
data class Setting(
    var isNetCache: Boolean = false,
    var isNetPlay: Boolean = true,
    var isIndexPlayMsg: Boolean = true,
    var isAutoNext: Boolean = true,
    var cacheNum: Int = 1
)
