/*
 * Loads the filter rows of one type into conditionsResult. It also pages the videos that match a
 * choice into filterList through requestList and keeps the next page number in page.
 */
package com.tormedex.video.model.viewModel

import androidx.lifecycle.MutableLiveData
import com.jason.core.base.viewmodel.BaseViewModel
import com.jason.core.ext.request
import com.jason.core.state.ResultState
import com.tormedex.video.model.bean.FilterCondition
import com.tormedex.video.model.bean.Video
import com.tormedex.video.network.NetworkApi
import uistate.ListDataUiState

/**
 * 筛选页：条件行与筛选结果分页。
 */
class FilterViewModel : BaseViewModel() {

    val conditionsResult = MutableLiveData<ResultState<List<FilterCondition>>>()

    val filterList = MutableLiveData<ListDataUiState<Video>>()

    private var page = 1

    fun getConditions(typeId: Int) {
        request({ NetworkApi.apiService.filterConditions(typeId) }, conditionsResult)
    }

    /**
     * conditions maps each FilterCondition.key to the chosen item's value; empty values are
     * left out ("全部").
     */
    fun filter(conditions: Map<String, String>, isRefresh: Boolean) {
        if (isRefresh) page = 1
        val pageNo = page
        // Dropping empty values keeps those keys out of the query map entirely, so a row left on
        // its empty-valued item adds no parameter. For example, {type_id=2, area=} sends only
        // type_id.
        val query = conditions.filterValues { it.isNotEmpty() }
        requestList(isRefresh, { NetworkApi.apiService.filter(query, pageNo) }, filterList) { page = pageNo + 1 }
    }
}
