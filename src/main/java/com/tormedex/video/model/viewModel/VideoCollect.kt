package com.tormedex.video.model.viewModel

import com.jason.core.network.ApiResponse2
import com.tormedex.video.network.NetworkApi

internal suspend fun VideoViewModel.videoCollect(videoId: Int, write: Int): ApiResponse2<String> {
    // videoId and write are passed through unchecked; exceptions reach the caller.
    val response = NetworkApi.apiService.collectVideo(videoId, write)
    return response
}
