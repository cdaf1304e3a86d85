package com.tormedex.video.model.viewModel

import com.tormedex.video.network.NetworkApi

internal suspend fun VideoViewModel.jxVideo(url: String, model: VideoViewModel, parseList: List<String>, from: String, index: Int) {
    // Any exception from the request is routed to fallbackParse, the same as an empty url.
    val result = runCatching { NetworkApi.apiService.jxParse(url) }
    if (result.isSuccess) {
        val parse = result.getOrThrow()
        if (parse.url.isNullOrEmpty()) {
            // Neither the top-level nor the nested url is usable: try the next parser
            if (parse.data?.url.isNullOrEmpty()) {
                model.fallbackParse(parseList, from, index)
                return
            }
        }
        parse.from = from
        // A non-empty nested data.url wins over the top-level url.
        parse.url = parse.data?.url?.takeIf { it.isNotEmpty() } ?: parse.url
        model.parseLiveData.value = parse
    } else {
        model.fallbackParse(parseList, from, index)
    }
}
