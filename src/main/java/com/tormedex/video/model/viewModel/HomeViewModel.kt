/*
 * Fetches one category's home data into homeResult and pages a home section's full video list into
 * moreList through requestList.
 */
package com.tormedex.video.model.viewModel

import androidx.lifecycle.MutableLiveData
import com.jason.core.base.viewmodel.BaseViewModel
import com.jason.core.ext.request
import com.jason.core.state.ResultState
import com.tormedex.video.model.bean.HomeData
import com.tormedex.video.model.bean.Video
import com.tormedex.video.network.NetworkApi
import uistate.ListDataUiState

/**
 * 分类首页（轮播与分区）与分区"更多"列表。
 */
class HomeViewModel : BaseViewModel() {

    val homeResult = MutableLiveData<ResultState<HomeData>>()

    val moreList = MutableLiveData<ListDataUiState<Video>>()

    private var page = 1

    /** navId is Category.nav_id. */
    fun getHome(navId: Int) {
        request({ NetworkApi.apiService.home(navId) }, homeResult)
    }

    /** id is HomeTitleEntity.id. */
    fun getMore(id: Int, isRefresh: Boolean) {
        if (isRefresh) page = 1
        // Page advances to pageNo + 1 only after a page arrives. A refresh reads page 1 and each
        // later load-more reads 2, 3, and so on. After a failure the same page is asked for again.
        val pageNo = page
        requestList(isRefresh, { NetworkApi.apiService.homeMore(id, pageNo) }, moreList) { page = pageNo + 1 }
    }
}
