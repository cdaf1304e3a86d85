/*
 * Loads the main screen's data. The category navigation and hot keywords sit behind read-only
 * LiveData accessors, while the app config and the current user's info sit in public
 * MutableLiveData. Each load method makes one request and writes only its own LiveData, so they
 * can be called in any order.
 */
package com.tormedex.video.model.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jason.core.base.viewmodel.BaseViewModel
import com.jason.core.ext.request
import com.jason.core.state.ResultState
import com.tormedex.video.model.bean.AppConfig
import com.tormedex.video.model.bean.Category
import com.tormedex.video.model.bean.User
import com.tormedex.video.network.NetworkApi

/**
 * 首页：分类导航与热词；MainActivity 的应用配置与当前用户。
 */
class MainViewModel : BaseViewModel() {

    /**
     * These holders are private, and observers reach them through categoryState and
     * hotKeywordState, so only this class can post to them.
     */
    private val categories = MutableLiveData<ResultState<List<Category>>>()
    private val hotKeywords = MutableLiveData<ResultState<List<String>>>()

    val appConfigResult = MutableLiveData<ResultState<AppConfig>>()

    /** The user of the stored token; an empty token means the login has expired. */
    val userInfoResult = MutableLiveData<ResultState<User>>()

    fun categoryState(): LiveData<ResultState<List<Category>>> = categories

    fun hotKeywordState(): LiveData<ResultState<List<String>>> = hotKeywords

    fun loadCategories() {
        request({ NetworkApi.apiService.categories() }, categories)
    }

    fun loadHotKeywords() {
        request({ NetworkApi.apiService.hotKeywords() }, hotKeywords)
    }

    fun loadAppConfig() {
        request({ NetworkApi.apiService.appConfig() }, appConfigResult)
    }

    fun loadUserInfo() {
        request({ NetworkApi.apiService.userInfo() }, userInfoResult)
    }
}
