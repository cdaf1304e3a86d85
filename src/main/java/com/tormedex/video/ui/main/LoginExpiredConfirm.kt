package com.tormedex.video.ui.main

import com.jason.core.ext.util.openActivity
import com.tormedex.video.ui.login.LoginActivity

/**
 * Confirm action of the "登录信息失效" prompt: opens the login page.
 */
internal object LoginExpiredConfirm : () -> Unit {
    override fun invoke() = openActivity(LoginActivity::class.java)
}
