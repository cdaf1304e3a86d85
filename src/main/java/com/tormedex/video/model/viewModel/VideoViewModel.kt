package com.tormedex.video.model.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jason.core.base.viewmodel.BaseViewModel
import com.jason.core.ext.request
import com.jason.core.state.ResultState
import com.tormedex.video.model.bean.ParseVideo
import com.tormedex.video.model.bean.videoInfo.VideoInfo
import com.tormedex.video.network.NetworkApi
import kotlinx.coroutines.launch

/**
 * 影片详情页：详情、收藏、评分，以及一集播放地址的解析（服务端解析或 jx 解析线路）。
 */
class VideoViewModel : BaseViewModel() {

    val videoInfoResult = MutableLiveData<ResultState<VideoInfo>>()

    /** Success carries the server's message; the screen flips the collected state itself. */
    val collectResult = MutableLiveData<ResultState<String>>()

    /** Success carries the video's new average score. */
    val scoreResult = MutableLiveData<ResultState<Float>>()

    /** The server-side parse of an episode, with from set to the episode url asked for. */
    val parseResult = MutableLiveData<ResultState<ParseVideo>>()

    /**
     * The jx parse of an episode. from is the episode url asked for; an empty url means every
     * parser of the list failed.
     */
    val parseLiveData = MutableLiveData<ParseVideo>()

    fun getVideoInfo(videoId: Int) {
        request({ NetworkApi.apiService.videoInfo(videoId) }, videoInfoResult)
    }

    /** write 1 collects the video, 0 removes it from the collection. */
    fun collect(videoId: Int, write: Int) {
        request({ videoCollect(videoId, write) }, collectResult)
    }

    fun score(videoId: Int, score: Int) {
        request({ videoScore(videoId, score) }, scoreResult)
    }

    fun parse(url: String) {
        request({ parseVideo(url).also { it.responseData?.from = url } }, parseResult)
    }

    /**
     * Parses the episode [from] with the jx parsers of [parseList] (address prefixes the episode
     * url is appended to), in order, until one gives an address.
     */
    fun jxParse(parseList: List<String>, from: String) {
        fallbackParse(parseList, from, -1)
    }

    /**
     * The parser at [index] gave nothing: try the next one, or report an empty url when none is
     * left.
     */
    fun fallbackParse(parseList: List<String>, from: String, index: Int) {
        val next = index + 1
        if (next < parseList.size) {
            viewModelScope.launch {
                jxVideo(parseList[next] + from, this@VideoViewModel, parseList, from, next)
            }
        } else {
            parseLiveData.value = ParseVideo(from = from)
        }
    }
}
