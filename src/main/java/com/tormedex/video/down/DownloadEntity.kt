package com.tormedex.video.down

import app.database2.Download

/**
 * 一集的下载任务，即 Room 表 download 的一行在界面上的样子。
 * status: -1 等待, 1 准备, 2 开始, 3 下载中, 4 暂停, 5 完成, 6 失败, 99 解析地址。
 * Sizes are in bytes; for an m3u8 episode tsSize counts the segment bytes saved so far.
 */
data class DownloadEntity(
    var id: Long = 0,
    var vodId: Int = 0,
    var sourceIndex: Int = 0,
    var name: String = "",
    var episode: String = "",
    var url: String = "",
    var imageUrl: String = "",
    var filePath: String = "",
    var fileSize: Double = 0.0,
    var tsSize: Double = 0.0,
    var progress: Int = 0,
    var speed: Long = 0,
    var status: Int = -1,
    var createTime: Long = 0
) {
    internal fun toDownload() = Download(
        id = id, name = name, sub = episode, url = url, fileSize = fileSize.toLong(),
        currentSize = tsSize.toLong(), progress = progress, speed = speed, filePath = filePath,
        videoId = vodId, videoPlayNum = sourceIndex, videoCover = imageUrl, status = status,
        createTime = createTime
    )

    companion object {
        internal fun from(d: Download) = DownloadEntity(
            d.id, d.videoId, d.videoPlayNum, d.name, d.sub, d.url, d.videoCover, d.filePath,
            d.fileSize.toDouble(), d.currentSize.toDouble(), d.progress, d.speed, d.status, d.createTime
        )
    }
}
