/*
 * Handles a parse result. An empty url calls switchPlaySource. Otherwise, any returned header
 * replaces the fragment's header, and playback starts only if the result matches the current
 * playNum.
 */
package com.tormedex.video.ui.video

import com.jason.core.ext.util.logWithTag
import com.tormedex.video.model.bean.ParseVideo

/**
 * 解析结果的处理：地址非空时写入请求头并按 from 匹配决定是否播放，地址为空则切源。
 * 状态回写：header；调用：videoPlay、switchPlaySource；parseUrlMap、playNum 只读。
 */
internal class ParseResultHandler(private val fragment: VideoDetailFragment) : (ParseVideo) -> Unit {
    override fun invoke(data: ParseVideo) {
        if (data.url.isNotEmpty()) {
            //优先使用接口返回的请求头
            if (data.header.isNotEmpty()) {
                fragment.header = data.header
                ("优先头部：" + fragment.header).logWithTag("开心")
            }
            //如果请求的和当前一致，则播放，否则不播放
            if (fragment.parseUrlMap.containsKey(fragment.playNum) && fragment.parseUrlMap.get(fragment.playNum) == data.from) {
                fragment.videoPlay(data.url)
            } else {
                "不一样".logWithTag("开心")
            }
        } else {
            fragment.switchPlaySource()
        }
    }
}
