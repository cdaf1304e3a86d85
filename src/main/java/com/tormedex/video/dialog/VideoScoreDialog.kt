/*
 * Dialog for picking one of five scores (2, 4, 6, 8 or 10) and sending it through a callback. Each
 * option's tap goes through updateSelection, which highlights only that view and records its
 * value; submit passes the recorded score to the listener and dismisses.
 */
package com.tormedex.video.dialog

import android.content.Context
import android.os.Bundle
import base.BaseBindingDialog
import com.jason.core.ext.view.singleClick
import com.tormedex.video.databinding.PopVideoScoreBinding

class VideoScoreDialog(context: Context, private val clickListener: OnScoreSelectedListener) :BaseBindingDialog<PopVideoScoreBinding>(context, PopVideoScoreBinding::inflate){
    /**
     * 0 means nothing is picked, so submitting without picking passes 0 to the listener.
     */
    private var score = 0

    fun interface OnScoreSelectedListener {
        fun onScoreSelected(score: Int)
    }

    override fun dismiss() {
        super.dismiss()
        // Every dismissal, by submit or otherwise, clears the highlight and score, so a reopened
        // dialog starts with nothing picked.
        updateSelection(0)
    }

    private fun updateSelection(selectedScore: Int) {
        binding.apply {
            score10.isSelected = selectedScore == 10
            score8.isSelected = selectedScore == 8
            score6.isSelected = selectedScore == 6
            score4.isSelected = selectedScore == 4
            score2.isSelected = selectedScore == 2
        }
        score = selectedScore
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            score10.singleClick { updateSelection(10) }
            score8.singleClick { updateSelection(8) }
            score6.singleClick { updateSelection(6) }
            score4.singleClick { updateSelection(4) }
            score2.singleClick { updateSelection(2) }

            submit.singleClick {
                clickListener.onScoreSelected(score)
                dismiss()
            }
        }
    }
}
