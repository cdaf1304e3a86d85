/*
 * Plain holder whose every field has a default, so a bare AppConfig() has version code 0, no
 * notice or share text, and reward-ad hours of 6 and 2.
 */
package com.tormedex.video.model.bean

/**
 * 应用配置：版本更新、公告、激励广告时长（小时）、分享地址（"\r\n" 分隔）与全屏去广告开关。
 */
data class AppConfig(
    val version: Version = Version(),
    var notice: String? = null,
    val playAdEndTime: Int = 6,
    val downAdEndTime: Int = 2,
    val shareUrl: String? = null,
    val fullscreenRemoveDetailAd: Int = 0
) {
    data class Version(
        val versionCode: Int = 0,
        val versionName: String = "",
        val versionUrl: String = "",
        var versionMsg: String? = null,
        val versionForce: Int = 0,
        val versionCodeForce: Int = 0
    )
}
