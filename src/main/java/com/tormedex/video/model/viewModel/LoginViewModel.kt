/*
 * Forwards login, registration and password reset to the API, and each call posts its ResultState
 * to its own LiveData. The name, password and protection strings are sent unchanged, so any
 * hashing must be done before these methods are called.
 */
package com.tormedex.video.model.viewModel

import androidx.lifecycle.MutableLiveData
import com.jason.core.base.viewmodel.BaseViewModel
import com.jason.core.ext.request
import com.jason.core.state.ResultState
import com.tormedex.video.model.bean.User
import com.tormedex.video.network.NetworkApi

/**
 * 登录、注册与找回密码。Passwords and protection codes arrive already hashed (md5 hex).
 */
class LoginViewModel : BaseViewModel() {

    val loginResult = MutableLiveData<ResultState<User>>()

    val registerResult = MutableLiveData<ResultState<User>>()

    /** Success carries the server's message. */
    val forgetResult = MutableLiveData<ResultState<String>>()

    fun login(name: String, password: String) {
        request({ NetworkApi.apiService.login(name, password) }, loginResult, true, "登录中...")
    }

    /**
     * register and login both yield a User, but into separate LiveData, so their observers stay
     * apart.
     */
    fun register(name: String, password: String, protection: String) {
        request({ NetworkApi.apiService.register(name, password, protection) }, registerResult, true, "注册中...")
    }

    fun forgetPassword(name: String, password: String, protection: String) {
        request({ NetworkApi.apiService.forgetPassword(name, password, protection) }, forgetResult, true, "提交中...")
    }
}
