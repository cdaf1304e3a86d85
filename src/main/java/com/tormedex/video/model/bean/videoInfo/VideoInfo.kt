package com.tormedex.video.model.bean.videoInfo

import com.tormedex.video.model.bean.Video

/**
 * 影片详情请求的结果：影片本身与同类推荐。
 */
data class VideoInfo(
    val video: VideoPlay = VideoPlay(),
    val recommend: MutableList<Video> = mutableListOf()
)
