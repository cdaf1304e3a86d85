package com.tormedex.video.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.util.AppPrefs
import com.jason.core.base.viewmodel.BaseViewModel
import com.tormedex.video.model.bean.User

/**
 * App-wide state held by the application: the signed-in user (null when signed out), seeded from
 * the stored user.
 */
class AppViewModel : BaseViewModel() {

    val userLiveData = MutableLiveData<User?>(AppPrefs.user)
}

val appViewModel: AppViewModel
    get() = ViewModelProvider(App.instance)[AppViewModel::class.java]
