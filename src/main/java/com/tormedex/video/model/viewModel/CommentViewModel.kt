package com.tormedex.video.model.viewModel

import androidx.lifecycle.MutableLiveData
import app.util.AppPrefs
import com.jason.core.base.viewmodel.BaseViewModel
import com.jason.core.ext.request
import com.jason.core.state.ResultState
import com.tormedex.video.model.bean.Comment
import com.tormedex.video.network.NetworkApi
import uistate.ListDataUiState

/**
 * 影片评论：分页列表、发表评论、点赞。Likes are remembered locally through AppPrefs.
 */
class CommentViewModel : BaseViewModel() {

    val commentList = MutableLiveData<ListDataUiState<Comment>>()

    /** Success carries the server's message. */
    val writeResult = MutableLiveData<ResultState<String>>()

    /** Success carries the comment's new like count, already set on the comment. */
    val upResult = MutableLiveData<ResultState<Int>>()

    private var page = 1

    fun getComments(videoId: Int, isRefresh: Boolean) {
        if (isRefresh) page = 1
        val pageNo = page
        requestList(isRefresh, { NetworkApi.apiService.comments(videoId, pageNo) }, commentList) { page = pageNo + 1 }
    }

    fun writeComment(videoId: Int, content: String) {
        request({ NetworkApi.apiService.writeComment(videoId, content) }, writeResult, true, "提交中...")
    }

    /**
     * Likes the comment, or takes the like back when this device already liked it.
     */
    fun upComment(comment: Comment) {
        val liked = AppPrefs.hasComment(comment.comment_id)
        request({
            NetworkApi.apiService.upComment(comment.comment_id, if (liked) 0 else 1).also {
                if (it.isSuccess) {
                    if (liked) AppPrefs.removeComment(comment.comment_id) else AppPrefs.addComment(comment.comment_id)
                    comment.checked = !liked
                    comment.comment_up = it.data
                }
            }
        }, upResult)
    }
}
