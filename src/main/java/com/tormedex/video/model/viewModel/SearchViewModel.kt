/*
 * Serves the search screens. Hot searches come from the API into hotLiveData, history is read from
 * AppPrefs into historyLiveData, and results are paged into searchResult through requestList.
 */
package com.tormedex.video.model.viewModel

import androidx.lifecycle.MutableLiveData
import app.util.AppPrefs
import com.jason.core.base.viewmodel.BaseViewModel
import com.jason.core.ext.request
import com.jason.core.state.ResultState
import com.tormedex.video.model.bean.SearchKey
import com.tormedex.video.model.bean.Video
import com.tormedex.video.network.NetworkApi
import uistate.ListDataUiState

/**
 * 搜索页（热门搜索、搜索历史）与搜索结果页（按关键字和类型分页）。
 */
class SearchViewModel : BaseViewModel() {

    val hotLiveData = MutableLiveData<ResultState<List<SearchKey>>>()

    val historyLiveData = MutableLiveData<ArrayList<String>>()

    val searchResult = MutableLiveData<ListDataUiState<Video>>()

    private var page = 1

    fun getHotSearch() {
        request({ NetworkApi.apiService.hotSearch() }, hotLiveData)
    }

    fun getSearchHistory() {
        // This is set directly on the calling thread, not in a coroutine, so it must be called
        // from the main thread, as LiveData.value requires.
        historyLiveData.value = AppPrefs.searchHistory
    }

    /**
     * typeId 0 searches every type; isRefresh starts again from the first page.
     */
    fun search(keyword: String, typeId: Int, isRefresh: Boolean) {
        if (isRefresh) page = 1
        // Refreshing a new keyword resets to page 1. A load-more with a changed keyword would keep
        // the old page counter.
        val pageNo = page
        requestList(isRefresh, { NetworkApi.apiService.search(keyword, typeId, pageNo) }, searchResult) { page = pageNo + 1 }
    }
}
