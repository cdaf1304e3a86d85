/*
 * After a score is accepted, shows it in the text and in the halved rating bar (8.0 shows as 4.0).
 * It also stores the score on data if present and records videoId through AppPrefs.appendScore.
 */
package com.tormedex.video.ui.video

import app.util.AppPrefs
import com.jason.core.ext.util.showToast

/**
 * 评分成功时的处理：刷新评分显示，并把 videoId 交给 AppPrefs 记录。
 */
internal class ScoreSubmitHandler(private val fragment: VideoDetailFragment) : (Float) -> Unit {
    override fun invoke(score: Float) {
        fragment.binding.scoreText.text = score.toString()
        fragment.binding.ratingBar.rating = score / 2
        fragment.data?.vod_score = score
        AppPrefs.appendScore(fragment.videoId)
        showToast("评分成功")
    }
}
