// Stand-in for UMeng Share's ShareAction (UMeng share SDK, not served here): hands the link to the
// platform's app with a plain send intent, or reports an error when that app is not installed.
package com.umeng.socialize

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

class ShareAction(private val activity: Activity) {
    private var platform: SHARE_MEDIA? = null
    private var web: UMWeb? = null
    private var listener: UMShareListener? = null

    fun setPlatform(platform: SHARE_MEDIA?): ShareAction = apply { this.platform = platform }

    fun withMedia(web: UMWeb): ShareAction = apply { this.web = web }

    fun setCallback(listener: UMShareListener): ShareAction = apply { this.listener = listener }

    fun share() {
        val platform = platform
        val web = web
        listener?.onStart(platform)
        if (platform == null || web == null) {
            listener?.onError(platform, IllegalArgumentException("没有分享平台或内容"))
            return
        }
        val text = listOfNotNull(web.title, web.description, web.url).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND)
            .setPackage(platform.packageName)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, web.title)
            .putExtra(Intent.EXTRA_TEXT, text)
        if (intent.resolveActivity(activity.packageManager) == null) {
            listener?.onError(platform, ActivityNotFoundException("没有安装应用"))
            return
        }
        activity.startActivity(intent)
        listener?.onResult(platform)
    }
}
