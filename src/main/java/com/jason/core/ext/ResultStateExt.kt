package com.jason.core.ext

import com.jason.core.base.activity.BaseVMVBActivity
import com.jason.core.base.fragment.BaseVMVBFragment
import com.jason.core.network.AppException
import com.jason.core.state.ResultState

/**
 * Unwraps a state a view model posted: Loading shows the screen's loading dialog (or runs
 * [onLoading] instead), Success and Error hide it and pass the payload to [onSuccess] or the
 * AppException to [onError].
 */
fun <T> BaseVMVBActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = dispatchState(resultState, onSuccess, onError, onLoading, this::showLoading, this::dismissLoading)

fun <T> BaseVMVBFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = dispatchState(resultState, onSuccess, onError, onLoading, this::showLoading, this::dismissLoading)

/**
 * The same as parseState.
 */
fun <T> BaseVMVBActivity<*, *>.parseResult(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) = parseState(resultState, onSuccess, onError)

fun <T> BaseVMVBFragment<*, *>.parseResult(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) = parseState(resultState, onSuccess, onError)

/**
 * parseState with the loading step handed to [onLoading] (an empty lambda keeps the dialog away).
 */
fun <T> BaseVMVBActivity<*, *>.handleState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit,
    onLoading: () -> Unit
) = parseState(resultState, onSuccess, onError, onLoading)

fun <T> BaseVMVBFragment<*, *>.handleState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit,
    onLoading: () -> Unit
) = parseState(resultState, onSuccess, onError, onLoading)

private fun <T> dispatchState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?,
    showLoading: (String) -> Unit,
    dismissLoading: () -> Unit
) {
    when (resultState) {
        is ResultState.Loading -> if (onLoading != null) onLoading() else showLoading(resultState.loadingMessage)
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}
