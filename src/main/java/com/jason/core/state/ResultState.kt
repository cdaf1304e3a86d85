package com.jason.core.state

import com.jason.core.network.AppException

/**
 * The state of a request that a view model posts and a screen unwraps with parseState.
 */
sealed class ResultState<out T> {

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val error: AppException) : ResultState<Nothing>()
}
