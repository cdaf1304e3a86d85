package com.tormedex.video.ui.video

import app.util.AppPrefs
import com.tormedex.video.ext.showContent
import com.tormedex.video.model.bean.videoInfo.VideoInfo

/**
 * videoInfo 请求成功时的处理：把影片信息写入界面与 [fragment] 的状态，
 * 再交给 initDetail 与推荐列表。
 */
internal class VideoInfoBinder(private val fragment: VideoDetailFragment) : (VideoInfo) -> Unit {
    override fun invoke(it: VideoInfo) {
        val binding = fragment.binding
        binding.titleText.text = it.video.vod_name
        binding.scoreText.text = it.video.vod_score.toString()
        // The bar shows half the score, e.g. a score of 8.0 gives 4.0 stars.
        binding.ratingBar.rating = it.video.vod_score / 2
        binding.wordsText.text =
            it.video.vod_year + "/" + it.video.vod_area + "/" + it.video.vod_class.replace(
                ",",
                "/"
            )
        if (it.video.vod_update_text.isNotEmpty()) {
            binding.selectMoreText.text =
                it.video.vod_update_text + "/" + it.video.vod_remarks
        } else {
            binding.selectMoreText.text = it.video.vod_remarks
        }
        binding.collectText.isSelected = it.video.is_collect == 1
        // is_ad 0 means download needs no reward; any other value leaves isDown false.
        fragment.isDown = it.video.is_ad == 0
        fragment.isCollect = it.video.is_collect == 1
        fragment.multiState.showContent()
        fragment.data = it.video
        fragment.videoName = it.video.vod_name
        fragment.typeId = it.video.type_id
        // typeId is set on the line above before it is read here.
        fragment.selectAdapter.updateTypeId(fragment.typeId)
        AppPrefs.setJxVideoUrls(it.video.parse)
        // data, videoName and typeId are all set before initDetail runs.
        fragment.initDetail(it.video)
        fragment.recommendAdapter.setList(it.recommend)
    }
}
