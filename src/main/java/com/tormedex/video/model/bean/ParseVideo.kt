package com.tormedex.video.model.bean

/**
 * 解析结果。url is the playable address; a jx parser may put it in data.url instead.
 * from is set on the client to the source the request was made for; header holds the request
 * headers the player must send (empty when none are needed).
 */
data class ParseVideo(
    var url: String = "",
    val data: Data? = null,
    var from: String = "",
    val header: HashMap<String, String> = hashMapOf()
) {
    data class Data(val url: String? = "")
}
