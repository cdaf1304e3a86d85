/*
 * Passes videoId and score to the service's scoreVideo call and returns its Float-typed response
 * unchanged.
 */
package com.tormedex.video.model.viewModel

import com.jason.core.network.BaseResponse
import com.tormedex.video.network.NetworkApi

internal suspend fun VideoViewModel.videoScore(videoId: Int, score: Int): BaseResponse<Float> {
    return NetworkApi.apiService.scoreVideo(videoId, score)
}
