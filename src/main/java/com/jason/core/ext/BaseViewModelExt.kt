package com.jason.core.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.jason.core.base.viewmodel.BaseViewModel
import com.jason.core.network.BaseResponse
import com.jason.core.network.AppException
import com.jason.core.state.ResultState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Runs [block] off the main thread and posts its outcome to [resultState]: Success with the
 * payload when the response reports success (code 0), otherwise Error with the response's code
 * and msg. A thrown exception becomes Error too. With [isShowDialog], Loading is posted first, so
 * the screen's parseState shows the loading dialog until the outcome arrives.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
        val state = try {
            val response = withContext(Dispatchers.IO) { block() }
            if (response.isSuccess) {
                ResultState.Success(response.responseData)
            } else {
                ResultState.Error(AppException(response.responseCode, response.responseMsg))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultState.Error(e.toAppException())
        }
        resultState.value = state
    }
}

/**
 * Maps a failure of the request itself to the message shown to the user.
 */
internal fun Throwable.toAppException(): AppException = when (this) {
    is AppException -> this
    is HttpException -> AppException(code(), "网络错误", this)
    is JsonParseException -> AppException(-1, "数据解析错误", this)
    is SocketTimeoutException -> AppException(-1, "网络连接超时", this)
    is ConnectException, is UnknownHostException -> AppException(-1, "网络连接失败", this)
    is IOException -> AppException(-1, "网络异常", this)
    else -> AppException(-1, message ?: "请求失败", this)
}
