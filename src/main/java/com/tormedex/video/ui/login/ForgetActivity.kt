/*
 * Lets a user reset a password. The reset button validates the account, protection code and new
 * password locally, and only a fully valid form reaches the view model's forgetPassword call. The
 * reply comes back through the forgetResult LiveData observed in createObserver, which either
 * closes the screen or shows the error message.
 */
package com.tormedex.video.ui.login

import android.os.Bundle
import android.view.View
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.parseResult
import com.jason.core.ext.util.toast
import com.jason.core.ext.view.textString
import com.tormedex.video.databinding.ActivityForgetBinding
import com.tormedex.video.model.viewModel.LoginViewModel
import app.util.AppUtils

class ForgetActivity : BaseActivity<LoginViewModel, ActivityForgetBinding>(ActivityForgetBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.apply {
            tvTitle.text = "找回密码"
            tvRight.visibility = View.GONE
            backButton.setOnClickListener { finishOnClick() }
        }
        mBinding.forgetButton.setOnClickListener {
            submitReset()
        }

    }

    /**
     * The checks run in order: account, protection code, password, then length. The first failure
     * shows one toast and returns, so nothing is sent. For example, a five-character password
     * stops at the length check.
     */
    private fun submitReset() {
        mBinding.apply {
            val name = nameEdit.textString()
            val protectionCode = protectionCodeEdit.textString()
            val pass = passEdit.textString()
            if (name.isEmpty()) {
                "请输入账号".toast()
                return
            }
            if (protectionCode.isEmpty()) {
                "请输入密码口令".toast()
                return
            }
            if (pass.isEmpty()) {
                "请输入密码".toast()
                return
            }
            if (pass.length < 6) {
                "密码长度不得少于6位".toast()
                return
            }
            // Password and protection code are sent hashed
            mViewModel.forgetPassword(name, AppUtils.md5(pass), AppUtils.md5(protectionCode))
        }
    }

    override fun createObserver() {
        mViewModel.forgetResult.observe(this) {
            parseResult(
                it,
                {
                    "密码修改成功".toast()
                    // The screen closes only after a successful reply, so on failure the form
                    // stays open for another try.
                    finish()
                },
                {
                    it.errorMsg.toast()
                }
            )
        }
    }

    private fun finishOnClick() {
        finish()
    }
}
