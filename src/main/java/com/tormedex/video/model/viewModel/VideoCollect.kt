/*
 * Passes videoId and write straight to the service's collectVideo call; any thrown exception
 * reaches the caller.
 */
package com.tormedex.video.model.viewModel

import com.jason.core.network.BaseResponse
import com.tormedex.video.network.NetworkApi

internal suspend fun VideoViewModel.videoCollect(videoId: Int, write: Int): BaseResponse<String> {
    return NetworkApi.apiService.collectVideo(videoId, write)
}
