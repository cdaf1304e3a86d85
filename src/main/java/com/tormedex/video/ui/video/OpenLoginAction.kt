/*
 * A zero-argument callback that opens LoginActivity through openActivity each time it is invoked.
 */
package com.tormedex.video.ui.video

import com.jason.core.ext.util.openActivity
import com.tormedex.video.ui.login.LoginActivity

/**
 * collect 中用到的回调：打开登录页面。
 */
internal object OpenLoginAction : () -> Unit {
    override fun invoke() = openActivity(LoginActivity::class.java)
}
