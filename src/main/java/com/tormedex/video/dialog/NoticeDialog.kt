/*
 * Modal dialog that shows a given text and closes when its confirm button is tapped.
 */
package com.tormedex.video.dialog

import android.content.Context
import android.os.Bundle
import base.BaseDialog
import com.tormedex.video.databinding.PopNoticeBinding

public class NoticeDialog(context: Context, public var content: String) : BaseDialog<PopNoticeBinding>(context, PopNoticeBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is read only when the dialog is created, so changing it afterwards does not
        // update a dialog already built.
        binding.tvContent.setText(content)
        binding.define.setOnClickListener {
            dismiss()
        }
    }
}
