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
import util.CacheUtil
import util.EncryptUtil

class RegActivity : BaseActivity<LoginViewModel, ActivityRegBinding>(ActivityRegBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.run {
            imageBack.clickNoRepeat { finish() }
            title.text = "注册"
            tvRight.gone()
        }
        mBinding.btReg.clickNoRepeat {
            submitRegister()
        }
    }

    private fun submitRegister() {
        mBinding.apply {
            val name = edName.textString()
            val protection = edProtectionCode.textString()
            val confirmPassword = edConfirmPassword.textString()
            val password = edPassword.textString()
            if (name.isEmpty()) {
                "请输入账号".toast()
                return
            }
            if (password.length < 6) {
                "密码长度不得少于6位".toast()
                return
            }

            if (password != confirmPassword) {
                "俩次密码输入不相同".toast()
                return
            }

            if (password.isEmpty()) {
                "请输入密码".toast()
                return
            }

            if (protection.isEmpty()) {
                "请输入密保口令".toast()
                return
            }
            // Password and protection code are sent hashed
            mViewModel.register(name, EncryptUtil.md5(password), EncryptUtil.md5(protection))
        }
    }

    override fun createObserver() {
        mViewModel.registerResult.observe(this) {
            parseResult(
                it,
                { resp ->
                    appViewModel.userInfo.value = resp
                    CacheUtil.setUser(resp)
                    "注册成功".toast()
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
