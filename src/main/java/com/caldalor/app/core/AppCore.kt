package com.caldalor.app.core

/**
 * The app's keys: base goes into the request sign, jsonKey / jsonIv are the AES-CBC key (16
 * bytes) and IV (16 bytes) of encrypted response bodies. Plain vals, so CoreInject finds the
 * getBase / getJsonKey / getJsonIv getters on INSTANCE.
 */
object AppCore {
    val base: String = "tormedex_video_base"
    val jsonKey: String = "tormedexVideoKey"
    val jsonIv: String = "tormedexVideo_iv"
}
