/*
 * Collects video feedback: a radio group picks a numeric type and a text field holds details.
 * Submitting hands both to the caller's FeedbackListener, then dismisses. Dismissing always resets
 * the type and selection, so the dialog reopens blank.
 */
package com.tormedex.video.dialog

import android.content.Context
import android.os.Bundle
import base.BaseDialog
import com.jason.core.ext.util.hideKeyboard
import com.jason.core.ext.view.clickWithDebounce
import com.jason.core.ext.view.textString
import com.tormedex.video.R
import com.tormedex.video.databinding.PopVideoFeedbackBinding
import com.tormedex.video.widget.RadioGroup

public class VideoFeedbackDialog(context: Context, private val clickListener: FeedbackListener) : BaseDialog<PopVideoFeedbackBinding>(context, PopVideoFeedbackBinding::inflate) {
    // Feedback type 1-6 by the checked option, 0 when none is checked
    private var selectedType: Int = 0

    /**
     * Hides the keyboard and zeroes selectedType before clearing the radio group; a reused dialog
     * would otherwise resubmit the previous type.
     */
    override fun dismiss() {
        super.dismiss()
        hideKeyboard(binding.etInput)
        selectedType = 0
        binding.radioGroup.clearCheck()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.radioGroup.setOnCheckedChangeListener(object : RadioGroup.RadioCheckListener {
            override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
                // An id matching none of the six options leaves selectedType as it was.
                if (checkedId == R.id.source) {
                    selectedType = 1
                } else if (checkedId == R.id.error) {
                    selectedType = 2
                } else if (checkedId == R.id.down) {
                    selectedType = 3
                } else if (checkedId == R.id.avNo) {
                    selectedType = 4
                } else if (checkedId == R.id.zimu) {
                    selectedType = 5
                } else if (checkedId == R.id.order) {
                    selectedType = 6
                }
            }

        })
        // Debounced, so rapid taps do not send duplicate feedback.
        binding.submit.clickWithDebounce {
            // Sends type 0 if nothing is checked and the text as typed, possibly empty; the
            // listener decides whether to accept it.
            clickListener.onFeedbackSubmitted(selectedType, binding.etInput.textString())
            dismiss()
        }
    }

    public interface FeedbackListener {
        public fun onFeedbackSubmitted(type: Int, content: String)
    }
}
