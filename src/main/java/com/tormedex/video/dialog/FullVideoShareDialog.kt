/*
 * Shows a popup of share targets for a video: each target button passes the video's category id,
 * name and picture, plus a fixed blurb, to ShareHelper.share with its own SHARE_MEDIA value. The
 * link button copies a blurb to the clipboard instead. Every button except poster closes the popup
 * after acting. Callers use showSharePopup, which opens the popup before wiring the buttons.
 */
package com.tormedex.video.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.blankj.utilcode.util.ClipboardUtils
import com.jason.core.ext.util.toast
import com.tormedex.video.databinding.DialogFullVideoShareBinding
import com.umeng.socialize.bean.SHARE_MEDIA
import app.util.AppPrefs
import app.util.ShareHelper

/**
 * Popup offering four share platforms plus copying a link; activity is what ShareHelper.share is
 * given, and context only builds the popup.
 */
public class FullVideoShareDialog(context: Context, val activity: Activity) : BasePopupDialog<DialogFullVideoShareBinding>(context, DialogFullVideoShareBinding::inflate) {
    private var shareText: String = "我刚刚发现找到的,点击就能免费看,赶快来试试吧！"
    private var copyText: String = "星光视频APP给你好看，永久免费在线观看，支持倍速，网罗海内外影视资源！下载戳↓↓↓"

    /**
     * Opens the popup anchored to the given view, with no dismiss callback, and then binds the
     * buttons to this video's details; clicks before this call do nothing.
     */
    public fun showSharePopup(view: View, outsideTouchable: Boolean, catId: Int, videoName: String, videoPic: String) {
        super.showPopup(view, outsideTouchable, null)
        // The non-null assertion throws if the base class left popupWindow unset after showPopup.
        initClickListener(catId, videoName, videoPic, popupWindow!!)
    }

    private fun initClickListener(catId: Int, videoName: String, videoPic: String, popup: PopupWindow) {
        binding.tvWx.setOnClickListener {
            ShareHelper.share(activity, catId, videoName, shareText, videoPic, SHARE_MEDIA.WEIXIN)
            dismissPopup()
        }
        binding.tvQq.setOnClickListener {
            ShareHelper.share(activity, catId, videoName, shareText, videoPic, SHARE_MEDIA.QQ)
            dismissPopup()
        }
        binding.tvPyq.setOnClickListener {
            ShareHelper.share(activity, catId, videoName, shareText, videoPic, SHARE_MEDIA.WEIXIN_CIRCLE)
            dismissPopup()
        }
        binding.tvQzone.setOnClickListener {
            ShareHelper.share(activity, catId, videoName, shareText, videoPic, SHARE_MEDIA.QZONE)
            dismissPopup()
        }
        binding.tvLink.setOnClickListener {
            // The app's share URL from AppPrefs is appended directly after the blurb, with no
            // separator.
            ClipboardUtils.copyText(copyText + AppPrefs.shareUrl)
            toast("复制成功")
            dismissPopup()
        }
        binding.tvPoster.setOnClickListener {
            // No action for the poster button
        }
    }
}
