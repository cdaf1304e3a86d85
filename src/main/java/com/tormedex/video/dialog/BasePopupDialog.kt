/*
 * Wraps a view-binding layout in one lazily built PopupWindow that slides in at the right edge of
 * the screen. The binding is inflated at construction, showPopup builds the window on first use
 * and then shows it, and dismissPopup closes it only while it is showing.
 */
package com.tormedex.video.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.tormedex.video.R

/**
 * 抽象弹窗
 */
abstract class BasePopupDialog<VB: ViewBinding> (context: Context, val inflate: (LayoutInflater)->VB){
    /**
     * Inflated eagerly in the constructor, so this root view exists before any window is built and
     * is the same view shown on every call.
     */
    var binding: VB = inflate(LayoutInflater.from(context))
    var popupWindow: PopupWindow? = null


    /**
     * 关闭弹窗
     */
    fun dismissPopup() {
        popupWindow?.let {
            if (it.isShowing)popupWindow?.dismiss()
        }
    }

    @SuppressLint("RtlHardcoded")
    fun showPopup(
        anchorView: View, outsideTouchable: Boolean,
        listener: OnPopupShownListener?
    ) {
        // Built once and reused: outsideTouchable and listener only take effect on the first call,
        // and later calls just show the same window again.
        if (popupWindow == null) {
            popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, false)
            popupWindow?.isOutsideTouchable = outsideTouchable
            popupWindow?.animationStyle = R.style.AnimationRightFade
            popupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(anchorView.context, R.drawable.switch_bg))
            // A tap on the root that no child consumes closes the popup.
            binding.root.setOnClickListener { popupWindow!!.dismiss() }
            popupWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
            val location: IntArray = IntArray(2)
            anchorView.getLocationOnScreen(location)
            // Runs before the first showAtLocation, so the listener can adjust the window before
            // it first appears.
            listener?.onPopupShown(popupWindow!!)
        }
        // Runs on every call, whether or not the window was just built: placed against the right
        // edge with a y offset of 300 pixels.
        popupWindow?.showAtLocation(anchorView, Gravity.RIGHT, 0, 300)

    }

    fun interface OnPopupShownListener {
        fun onPopupShown(popupWindow: PopupWindow)
    }
}
