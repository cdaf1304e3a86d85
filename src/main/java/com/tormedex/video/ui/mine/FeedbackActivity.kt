/*
 * Lets the user pick a feedback category and enter text, and sends both through the view model.
 * The form can be prefilled from the launching intent. The chosen category is kept in `type`: it
 * is set first from the intent and then updated by radio clicks. Submit checks that a category is
 * chosen and the text is not empty, then calls feedback, clears the input and shows success
 * without checking any outcome.
 */
package com.tormedex.video.ui.mine

import android.os.Bundle
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.util.clear
import com.jason.core.ext.util.toast
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.isEmpty
import com.jason.core.ext.view.onClick
import com.jason.core.ext.view.textString
import com.tormedex.video.R
import com.tormedex.video.databinding.ActivityFeedbackBinding
import com.tormedex.video.model.viewModel.FeedbackViewModel
import com.tormedex.video.widget.RadioGroup

class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>(ActivityFeedbackBinding::inflate) {

    /**
     * 0 means no category chosen, and submit refuses while it stays 0; the values 1 to 4 match the
     * four radio buttons.
     */
    private var type = 0
    private var content: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.apply {
            backButton.setOnClickListener {
                finish()
            }
            tvTitle.text = "反馈求片"
            tvRight.gone()
        }

        content = intent.getStringExtra("content")
        if (!content.isNullOrEmpty()) binding.inputText.setText(content)

        type = intent.getIntExtra("type", 0)
        // A missing or zero intent type leaves every radio unchecked, so the user has to choose
        // one.
        if (type != 0) {
            binding.sourceRadio.isChecked = type == 1
            binding.qiuRadio.isChecked = type == 2
            binding.suggestRadio.isChecked = type == 3
            binding.otherRadio.isChecked = type == 4
        }

        binding.radioGroup.setOnCheckedChangeListener(object : RadioGroup.RadioCheckListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Any other checked id leaves the current type unchanged.
                when(checkedId){
                    R.id.source -> type = 1
                    R.id.qiu -> type = 2
                    R.id.suggest -> type = 3
                    R.id.other -> type = 4
                }
            }
        })

        binding.submitButton.onClick {
            if (type == 0) {
                "请选择分类".toast()
                return@onClick
            }
            if (binding.inputText.isEmpty()) {
                "反馈内容不得为空".toast()
                return@onClick
            }
            // The empty string and 0 are passed as they stand; only the text and category come
            // from the form.
            viewModel.feedback(binding.inputText.textString(), "", 0, type)
            binding.inputText.clear()
            "反馈成功".toast()
        }
    }
}
