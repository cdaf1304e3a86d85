/*
 * Fills the detail screen from a successful VideoInfo: texts and rating first, then the fragment's
 * state fields, then downstream setup. data, videoName and typeId are set, and the selection
 * adapter gets typeId, before initDetail runs and the recommend list is filled.
 */
package com.tormedex.video.ui.video

import app.util.AppPrefs
import com.tormedex.video.ext.showContent
import com.tormedex.video.model.bean.videoInfo.VideoInfo

/**
 * videoInfo 请求成功时的处理：把影片信息写入界面与 [fragment] 的状态，
 * 再交给 initDetail 与推荐列表。
 */
internal class VideoInfoBinder(private val fragment: VideoDetailFragment) : (VideoInfo) -> Unit {
    override fun invoke(info: VideoInfo) {
        val binding = fragment.binding
        binding.titleText.text = info.video.vod_name
        binding.scoreText.text = info.video.vod_score.toString()
        binding.ratingBar.rating = info.video.vod_score / 2
        // Joins year, area and class with "/", also turning commas in vod_class into "/". For
        // example, 2020, US and "a,b" give 2020/US/a/b.
        binding.wordsText.text =
            info.video.vod_year + "/" + info.video.vod_area + "/" + info.video.vod_class.replace(
                ",",
                "/"
            )
        if (info.video.vod_update_text.isNotEmpty()) {
            binding.selectMoreText.text =
                info.video.vod_update_text + "/" + info.video.vod_remarks
        } else {
            binding.selectMoreText.text = info.video.vod_remarks
        }
        binding.collectText.isSelected = info.video.is_collect == 1
        // An is_ad of 0 unlocks download at once; any other value leaves isDown false.
        fragment.isDown = info.video.is_ad == 0
        fragment.isCollect = info.video.is_collect == 1
        fragment.multiState.showContent()
        fragment.data = info.video
        fragment.videoName = info.video.vod_name
        fragment.typeId = info.video.type_id
        fragment.selectAdapter.updateTypeId(fragment.typeId)
        AppPrefs.setJxVideoUrls(info.video.parse)
        fragment.initDetail(info.video)
        fragment.recommendAdapter.setList(info.recommend)
    }
}
