package com.tormedex.video.model.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jason.core.base.viewmodel.BaseViewModel
import com.jason.core.network.BaseResponse
import com.jason.core.network.AppException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uistate.ListDataUiState

/** The server's page size: a page shorter than this is the last one. */
internal const val PAGE_SIZE = 10

/**
 * Loads one page of a list into [listData]; [onLoaded] runs only when the page arrived, so the
 * caller advances its page number only then and a failed load-more is retried with the same page.
 */
internal fun <T> BaseViewModel.requestList(
    isRefresh: Boolean,
    block: suspend () -> BaseResponse<List<T>>,
    listData: MutableLiveData<ListDataUiState<T>>,
    onLoaded: () -> Unit = {}
): Job = viewModelScope.launch {
    listData.value = try {
        val response = block()
        if (response.isSuccess) {
            val list = response.responseData
            onLoaded()
            ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = isRefresh && list.isEmpty(),
                hasMore = list.size >= PAGE_SIZE,
                listData = ArrayList(list)
            )
        } else {
            ListDataUiState(isSuccess = false, errorMessage = response.responseMsg, isRefresh = isRefresh)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        val error = if (e is AppException) e.errorMsg else "网络连接失败"
        ListDataUiState(isSuccess = false, errorMessage = error, isRefresh = isRefresh)
    }
}
