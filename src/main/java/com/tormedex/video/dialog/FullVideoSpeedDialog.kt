/*
 * Popup offering six playback speeds: showAt gives showPopup a block that wires each choice to
 * report its value and dismiss, then colours every choice against the current speed.
 */
package com.tormedex.video.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.tormedex.video.R
import com.tormedex.video.databinding.DialogFullVideoSpeedBinding

/**
 * 全屏倍速：0.5X 到 2.0X 六档，当前倍速用主色标出，选中后关闭。
 */
class FullVideoSpeedDialog(
    context: Context,
    val clickListener: OnSpeedListener
) : BasePopupDialog<DialogFullVideoSpeedBinding>(context, DialogFullVideoSpeedBinding::inflate) {

    private val options = with(binding) {
        listOf(select to 0.5f, select1 to 0.75f, select2 to 1f, select3 to 1.25f, select4 to 1.5f, select5 to 2f)
    }

    fun showAt(view: View, outsideTouchable: Boolean, speed: Float) {
        showPopup(view, outsideTouchable) {
            options.forEach { (text, value) ->
                text.setOnClickListener {
                    clickListener.onSpeed(value)
                    dismissPopup()
                }
            }
        }
        // The match is exact float equality, so a speed such as 1.1f leaves all six white; each
        // call recolours every option, clearing any earlier highlight.
        options.forEach { (text, value) ->
            text.setTextColor(ContextCompat.getColor(text.context, if (value == speed) R.color.color_main else R.color.white))
        }
    }

    interface OnSpeedListener {
        fun onSpeed(speed: Float)
    }
}
