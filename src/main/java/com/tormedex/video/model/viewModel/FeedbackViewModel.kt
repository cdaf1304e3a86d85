package com.tormedex.video.model.viewModel

import androidx.lifecycle.MutableLiveData
import com.jason.core.base.viewmodel.BaseViewModel
import com.jason.core.ext.request
import com.jason.core.state.ResultState
import com.tormedex.video.network.NetworkApi

/**
 * 反馈 / 求片 / 影片报错。
 */
class FeedbackViewModel : BaseViewModel() {

    val feedbackResult = MutableLiveData<ResultState<String>>()

    /**
     * name and videoId name the video a report is about ("" and 0 from the feedback screen).
     */
    fun feedback(content: String, name: String, videoId: Int, type: Int) {
        request({ NetworkApi.apiService.feedback(content, name, videoId, type) }, feedbackResult)
    }
}
