/*
 * Binds comments into rows that show the author, a relative time, the text, the like count and the
 * avatar. Clicks on the content and like views are reported as child clicks.
 */
package com.tormedex.video.adapter

import com.jason.core.ext.util.loadAvatar
import com.jason.core.ext.view.visibleOrGone
import com.jason.core.widget.BaseBindingQuickAdapter
import com.tormedex.video.R
import com.tormedex.video.databinding.ItemVideoCommentBinding
import com.tormedex.video.model.bean.Comment
import app.util.AppPrefs
import app.util.AppUtils

class CommentAdapter : BaseBindingQuickAdapter<Comment, ItemVideoCommentBinding>({ inflater, parent, attachToParent ->
    ItemVideoCommentBinding.inflate(inflater, parent, attachToParent)
}){

    init {
        addChildClickViewIds(R.id.comment_content)
        addChildClickViewIds(R.id.comment_like)
    }

    override fun convert(holder: BaseBindingHolder, item: Comment) {
        val binding = holder.binding as ItemVideoCommentBinding
        // The item's checked flag is overwritten from AppPrefs on every bind, so the selected
        // state of the like view comes from the stored preference for this comment_id, not from
        // the loaded item.
        item.checked = AppPrefs.hasComment(item.comment_id)
        binding.commentUserName.text = item.comment_name
        // comment_time is in seconds. Widening it to Long before multiplying by 1000 stops large
        // values from overflowing; for example, 3,000,000 seconds would exceed the Int range once
        // converted to milliseconds.
        val time = AppUtils.formatTimestamp(item.comment_time.toLong() * 1000)
        binding.commentTime.text = AppUtils.formatTimeAgo(time)
        binding.commentContent.text = item.comment_content
        binding.commentLike.text = item.comment_up.toString()
        binding.commentLike.isSelected = item.checked
        loadAvatar(item.comment_avatar,binding.avatar)
        // the hot badge shows once a comment has at least 5 likes
        binding.ivHot.visibleOrGone(item.comment_up >= 5)
    }
}
