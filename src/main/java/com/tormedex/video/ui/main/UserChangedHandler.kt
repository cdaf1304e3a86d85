/*
 * Copies a User update into shared state: a null or empty token clears the LiveData and the saved
 * user, and any other token stores the new user in both.
 */
package com.tormedex.video.ui.main

import com.jason.core.ext.view.showMessage
import com.tormedex.video.base.appViewModel
import com.tormedex.video.model.bean.User
import app.util.AppPrefs

internal class UserChangedHandler(private val activity: MainActivity) : (User) -> Unit {
    override fun invoke(data: User) {
        if (data.token.isNullOrEmpty()) {
            // The expiry prompt shows only if a user was held before, so clearing an already empty
            // session stays silent.
            if (appViewModel.userLiveData.value != null) {
                activity.showMessage("登录信息失效请重新登录", positiveButtonText = "确定", onConfirmFun = LoginExpiredConfirm, negativeButtonText = "取消")
            }
            appViewModel.userLiveData.value = null
            AppPrefs.setUser(null)
        } else {
            appViewModel.userLiveData.value = data
            AppPrefs.setUser(data)
        }
    }
}
