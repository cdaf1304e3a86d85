/*
 * Shares a web link to one social platform through the UMeng share SDK and reports the outcome as
 * toasts. share builds a UMWeb card from the title, description and thumbnail path and then
 * attaches a ShareListener. The card's address comes from AppPrefs.shareUrl, so each share may
 * pick a different configured address. The listener moves each outcome onto the activity's UI
 * thread before showing a toast.
 */
package app.util

import android.app.Activity

import com.jason.core.ext.util.toast
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareHelper {

    fun share(
        activity: Activity,
        catId: Int?,
        title: String?,
        message: String?,
        path: String?,
        platform: SHARE_MEDIA?
    ) {
        toast("分享中...")
        val url = AppPrefs.shareUrl
        val web = UMWeb(url)
        web.title = title
        web.setThumb(UMImage(activity, path))
        web.description = message
        ShareAction(activity).setPlatform(platform)
            .withMedia(web)
            .setCallback(ShareListener(activity))
            .share()
    }

    /**
     * Holds the activity only so it can post the result toasts onto that activity's UI thread.
     */
    class ShareListener(private val activity: Activity) : UMShareListener {

        /**
         * Nothing is shown on start, because share already toasts before sharing.
         */
        override fun onStart(share_media: SHARE_MEDIA?) {}

        override fun onResult(share_media: SHARE_MEDIA?) {
            activity.runOnUiThread { showSuccessToast() }

        }

        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
            activity.runOnUiThread { showFailToast() }
        }

        override fun onCancel(share_media: SHARE_MEDIA?) {
            activity.runOnUiThread { showCancelToast() }
        }

        private companion object {
            fun showCancelToast() = toast("分享取消")
            fun showSuccessToast() = toast("分享成功")
            fun showFailToast() = toast("分享失败")
        }
    }
}
