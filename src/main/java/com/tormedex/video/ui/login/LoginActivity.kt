/*
 * Signs a user in. submitLogin checks both fields and then calls viewModel.login. On success,
 * loginResult's observer stores the returned user in appViewModel.userLiveData and AppPrefs,
 * raises eventViewModel.loginEvent and closes the screen. A failure only toasts its message and
 * leaves the form as typed. The title bar's right text opens registration, and forgetText opens
 * password recovery.
 */
package com.tormedex.video.ui.login

import android.content.Intent
import android.os.Bundle
import app.util.AppPrefs
import app.util.AppUtils
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.parseResult
import com.jason.core.ext.util.toast
import com.jason.core.ext.view.clickNoRepeat
import com.jason.core.ext.view.textString
import com.tormedex.video.base.appViewModel
import com.tormedex.video.base.eventViewModel
import com.tormedex.video.databinding.ActivityLoginBinding
import com.tormedex.video.model.viewModel.LoginViewModel

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(ActivityLoginBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.run {
            backButton.clickNoRepeat { finish() }
            tvTitle.text = "登录"
            tvRight.text = "注册"
            tvRight.clickNoRepeat { startActivity(Intent(this@LoginActivity, RegActivity::class.java)) }
        }
        binding.forgetText.clickNoRepeat { startActivity(Intent(this, ForgetActivity::class.java)) }
        binding.loginButton.clickNoRepeat { submitLogin() }
    }

    private fun submitLogin() {
        val name = binding.nameEdit.textString()
        val password = binding.passEdit.textString()
        // Empty fields stop here with a prompt, before any request is made. The name is checked
        // first, so with both fields empty only the account prompt shows.
        if (name.isEmpty()) {
            "请输入账号".toast()
            return
        }
        if (password.isEmpty()) {
            "请输入密码".toast()
            return
        }
        // The password is sent hashed, as on the register screen
        viewModel.login(name, AppUtils.md5(password))
    }

    override fun createObserver() {
        viewModel.loginResult.observe(this) {
            parseResult(it, { user ->
                appViewModel.userLiveData.value = user
                AppPrefs.setUser(user)
                "登录成功".toast()
                // This is raised only after the user is stored in both appViewModel and AppPrefs,
                // so other screens observing loginEvent hear of the sign-in after it is saved.
                eventViewModel.loginEvent.value = true
                finish()
            }, { error ->
                error.errorMsg.toast()
            })
        }
        // A register on top of this screen logs in as well, so this screen is no longer needed.
        eventViewModel.loginEvent.observe(this) { if (it && AppPrefs.isLogin()) finish() }
    }
}
