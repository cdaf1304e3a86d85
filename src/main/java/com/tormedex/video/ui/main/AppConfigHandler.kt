/*
 * Reacts to a fetched AppConfig: if its version code exceeds the installed one, it feeds the APK
 * name, download URL, icon, version details and message into a builder chain; otherwise it calls
 * the activity's no-update handler. Either way it then shows any notice and saves ad end times,
 * the share URL and the detail-ad flag to AppPrefs.
 */
package com.tormedex.video.ui.main

import com.blankj.utilcode.util.AppUtils
import com.tormedex.video.R
import com.tormedex.video.dialog.NoticeDialog
import com.tormedex.video.model.bean.AppConfig
import n.a_2
import app.util.AppPrefs

internal class AppConfigHandler(private val activity: MainActivity) : (AppConfig) -> Unit {
    override fun invoke(bean: AppConfig) {
        if (bean.version.versionCode > AppUtils.getAppVersionCode()) {
            // The boolean given to u is true when versionForce is 1 or the installed code is below
            // versionCodeForce; for example, installed 5 with versionCodeForce 7 gives true.
            val updateOptions = a_2()
                .t(true)
                .w(true)
                .q(-1)
                .B(true)
                .u(bean.version.versionForce == 1 || AppUtils.getAppVersionCode() < bean.version.versionCodeForce)
                .C(false)

            q.a_2.p(activity)
                .w("${activity.getString(R.string.app_name)}.apk")
                .y(bean.version.versionUrl)
                .E(R.mipmap.ic_launcher)
                .B(updateOptions)
                .z(bean.version.versionCode)
                .A(bean.version.versionName)
                .u(if (bean.version.versionMsg != null) bean.version.versionMsg!!.replace("\\n", "\n") else null)
                .d()
        } else {
            activity.handleNoUpdate()
        }

        if (bean.notice != null) {
            NoticeDialog(activity, bean.notice!!).show()
        }

        AppPrefs.setPlayAdTime(bean.playAdEndTime)
        AppPrefs.setDownAdTime(bean.downAdEndTime)
        AppPrefs.setShareUrl(bean.shareUrl)
        AppPrefs.isFullscreenRemoveDetailAd = bean.fullscreenRemoveDetailAd == 1
    }
}
