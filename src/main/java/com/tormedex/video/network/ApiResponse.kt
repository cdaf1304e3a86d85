/*
 * Adapts the server envelope of code, msg and data to BaseResponse, where a code of exactly 0
 * means success.
 */
package com.tormedex.video.network

import com.jason.core.network.BaseResponse

data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
) : BaseResponse<T>() {
    override fun isSuccess(): Boolean {
        return code == 0
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return msg
    }
}
