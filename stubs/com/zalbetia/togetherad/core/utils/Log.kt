// Stand-in for TogetherAd's log helpers (TogetherAd core, not served here).
package com.zalbetia.togetherad.core.utils

import android.util.Log

fun String.loge(tag: String = "TogetherAd") {
    Log.e(tag, this)
}

fun String.logi(tag: String = "TogetherAd") {
    Log.i(tag, this)
}
