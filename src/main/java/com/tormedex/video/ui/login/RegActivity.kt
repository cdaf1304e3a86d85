/*
 * Registers a new account. The register button validates the form locally, then sends the account
 * name with the hashed password and protection code to the view model. The result arrives through
 * registerResult. On success, the returned user is stored in the shared app view model and in
 * preferences, a login event is raised, and the screen closes.
 */
package com.tormedex.video.ui.login

import android.os.Bundle
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.parseResult
import com.jason.core.ext.util.toast
import com.jason.core.ext.view.clickNoRepeat
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.textString
import com.tormedex.video.base.appViewModel
import com.tormedex.video.base.eventViewModel
import com.tormedex.video.databinding.ActivityRegBinding
import com.tormedex.video.model.viewModel.LoginViewModel
import app.util.AppPrefs
import app.util.AppUtils

class RegActivity : BaseActivity<LoginViewModel, ActivityRegBinding>(ActivityRegBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.run {
            backButton.clickNoRepeat { finish() }
            tvTitle.text = "注册"
            tvRight.gone()
        }
        mBinding.registerButton.clickNoRepeat {
            submitRegister()
        }
    }

    private fun submitRegister() {
        mBinding.apply {
            val name = nameInput.textString()
            val protection = protectionCodeInput.textString()
            val confirmPassword = confirmPasswordInput.textString()
            val password = passwordInput.textString()
            if (name.isEmpty()) {
                "请输入账号".toast()
                return
            }
            if (password.isEmpty()) {
                "请输入密码".toast()
                return
            }
            if (password.length < 6) {
                "密码长度不得少于6位".toast()
                return
            }

            // The comparison uses the raw text before hashing. The confirmation is checked only
            // after the password has passed the empty and length checks, and the protection code
            // is checked last.
            if (password != confirmPassword) {
                "俩次密码输入不相同".toast()
                return
            }


            if (protection.isEmpty()) {
                "请输入密保口令".toast()
                return
            }
            // Password and protection code are sent hashed
            mViewModel.register(name, AppUtils.md5(password), AppUtils.md5(protection))
        }
    }

    override fun createObserver() {
        mViewModel.registerResult.observe(this) {
            parseResult(
                it,
                { resp ->
                    appViewModel.userLiveData.value = resp
                    AppPrefs.setUser(resp)
                    "注册成功".toast()
                    // This is set after the user is stored in both places, so any observer
                    // reacting to the event finds the new user already saved.
                    eventViewModel.loginEvent.value = true
                    finish()
                },
                { error ->
                    error.errorMsg.toast()
                }
            )
        }
    }

}
