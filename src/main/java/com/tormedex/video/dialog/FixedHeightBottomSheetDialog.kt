package com.tormedex.video.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tormedex.video.R

/**
 * 固定高度的底部弹窗：弹出时直接展开到 fixedHeight 像素。内容由子类设置。
 */
open class FixedHeightBottomSheetDialog(context: Context, private val fixedHeight: Int) :
    BottomSheetDialog(context, R.style.VideoBottomSheetDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set by the subclass before this runs, so the sheet view exists here.
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.layoutParams.height = fixedHeight
        }
        behavior.peekHeight = fixedHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
