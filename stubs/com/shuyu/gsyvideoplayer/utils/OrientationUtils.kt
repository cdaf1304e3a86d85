// Stand-in for GSYVideoPlayer's OrientationUtils (CarGuo GSYVideoPlayer, not served here): turns the screen
// with the device while enabled.
package com.shuyu.gsyvideoplayer.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class OrientationUtils(private val activity: Activity, private val player: StandardGSYVideoPlayer) {
    private var onlyRotateLand = false

    /** Follow the system's auto-rotate setting (true) or the sensor alone (false). */
    var isRotateWithSystem = true
        set(value) {
            field = value
            apply()
        }

    var isEnable = false
        set(value) {
            field = value
            apply()
        }

    /** Turn only between the two landscape orientations. */
    fun setOnlyRotateLand(onlyRotateLand: Boolean) {
        this.onlyRotateLand = onlyRotateLand
        apply()
    }

    fun releaseListener() {
        isEnable = false
    }

    private fun apply() {
        if (!isEnable) return
        activity.requestedOrientation = when {
            onlyRotateLand && isRotateWithSystem -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            onlyRotateLand -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            isRotateWithSystem -> ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            else -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }
}
