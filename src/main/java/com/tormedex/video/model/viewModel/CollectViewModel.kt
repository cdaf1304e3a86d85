/*
 * Backs the collection pages. getCollectList loads one type's list page by page into collectList
 * through requestList. deleteCollects sends one remove call per chosen video in a single request
 * and posts the outcome to deleteResult.
 */
package com.tormedex.video.model.viewModel

import androidx.lifecycle.MutableLiveData
import com.jason.core.base.viewmodel.BaseViewModel
import com.jason.core.ext.request
import com.jason.core.state.ResultState
import com.tormedex.video.model.bean.Collect
import com.tormedex.video.network.ApiResponse
import com.tormedex.video.network.NetworkApi
import uistate.ListDataUiState

/**
 * 我的收藏：按类型分页，编辑模式下删除选中的影片。
 */
class CollectViewModel : BaseViewModel() {

    val collectList = MutableLiveData<ListDataUiState<Collect>>()

    /** Success carries the server's message of the last removal. */
    val deleteResult = MutableLiveData<ResultState<String>>()

    private var page = 1

    fun getCollectList(typeId: Int, isRefresh: Boolean) {
        if (isRefresh) page = 1
        // The page is captured before the request, so the success callback sets page to the one
        // after it. A failed load leaves page unchanged, and the next load asks for the same page
        // again.
        val pageNo = page
        requestList(isRefresh, { NetworkApi.apiService.collectList(typeId, pageNo) }, collectList) { page = pageNo + 1 }
    }

    /**
     * Removes the videos one by one; the first failure stops and is reported.
     */
    fun deleteCollects(videoIds: List<Int>) {
        request({
            var result = ApiResponse(0, "", "")
            for (id in videoIds) {
                result = NetworkApi.apiService.collectVideo(id, 0)
                if (!result.isSuccess) break
            }
            result
        }, deleteResult, true, "删除中...")
    }
}
