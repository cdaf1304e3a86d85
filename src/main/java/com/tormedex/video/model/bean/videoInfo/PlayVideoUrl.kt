package com.tormedex.video.model.bean.videoInfo

/**
 * 一集：title 如 "第1集"，url 为该集的播放页地址（交给解析接口）。
 * checked, download and downloadUrl are client state: the episode shown as selected, a download
 * started for it, and the finished file's path (empty while not finished).
 */
data class PlayVideoUrl(
    val title: String = "",
    val url: String = "",
    var checked: Boolean = false,
    var download: Boolean = false,
    var downloadUrl: String = ""
)
