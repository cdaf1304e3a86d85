/*
 * Shows a full-width list of strings docked at the bottom of the screen. Tapping a row passes its
 * position and text to the listener and then closes the dialog, while the cancel button only
 * closes it.
 */
package com.tormedex.video.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ArrayAdapter
import base.BaseBindingDialog
import com.jason.core.ext.view.throttleClick
import com.tormedex.video.R
import com.tormedex.video.databinding.DialogBaseBottomListBinding

class BaseListDialog(
    context: Context,
    private val mList: List<String>,
    private val clickListener: OnItemSelectListener,
) : BaseBindingDialog<DialogBaseBottomListBinding>(
    context = context,
    inflate = DialogBaseBottomListBinding::inflate,
    widthPercent = 1.0,
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The gravity is set after super.onCreate so that it is applied to the window the base
        // dialog has just set up.
        window?.setGravity(Gravity.BOTTOM)

        binding.listView.adapter = ArrayAdapter(
            context,
            R.layout.item_dialog_bottom_list,
            mList
        )
        binding.listView.setOnItemClickListener { parent, view, position, id ->
            clickListener.onItemSelected(position, mList[position])
            dismiss()
        }
        binding.cancel.throttleClick {
            dismiss()
        }
    }

    fun interface OnItemSelectListener {
        fun onItemSelected(position: Int, value: String)
    }
}
