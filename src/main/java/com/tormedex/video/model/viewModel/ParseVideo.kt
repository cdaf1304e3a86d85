/*
 * Forwards the url to the API service's parseVideo call and returns its response unchanged, with
 * no error handling here.
 */
package com.tormedex.video.model.viewModel

import com.jason.core.network.BaseResponse
import com.tormedex.video.model.bean.ParseVideo
import com.tormedex.video.network.NetworkApi

internal suspend fun VideoViewModel.parseVideo(url: String): BaseResponse<ParseVideo> {
    return NetworkApi.apiService.parseVideo(url)
}
