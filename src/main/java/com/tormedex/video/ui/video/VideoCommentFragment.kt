/*
 * Lists a video's comments through CommentViewModel and lets the user like them or write one.
 * getComments receives true from refresh and retry and false from load-more, and commentList goes
 * to bindListState. The write box is inflated once into VideoDetailActivity's pop layer, so this
 * fragment needs that activity as its host. A successful write toasts the returned text, clears
 * and hides the box, then reloads from a refresh. A successful like redraws the whole list.
 */
package com.tormedex.video.ui.video

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jason.core.base.fragment.BaseFragment
import com.jason.core.ext.parseState
import com.jason.core.ext.util.hideKeyboard
import com.jason.core.ext.util.showToast
import com.jason.core.ext.view.afterTextChange
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.singleClick
import com.jason.core.ext.view.textString
import com.jason.core.ext.view.visible
import com.tormedex.video.R
import com.tormedex.video.adapter.CommentAdapter
import com.tormedex.video.databinding.FragmentVideoCommentBinding
import com.tormedex.video.databinding.PopVideoCommentBinding
import com.tormedex.video.ext.bindListState
import com.tormedex.video.ext.init
import com.tormedex.video.ext.setupMultiState
import com.tormedex.video.model.viewModel.CommentViewModel

/**
 * 影片评论页：分页列表、点赞，以及浮在详情页上的发表评论框。
 */
class VideoCommentFragment :
    BaseFragment<CommentViewModel, FragmentVideoCommentBinding>(FragmentVideoCommentBinding::inflate) {

    private var videoId = 0
    private val adapter = CommentAdapter()
    /**
     * This is null until the write box is first opened; after that it is kept and reused.
     */
    private var writeBox: PopVideoCommentBinding? = null

    override fun initView(savedInstanceState: Bundle?) {
        videoId = requireArguments().getInt("videoId")
        multiState = setupMultiState(binding.refreshLayout) { lazyLoadData() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.init({ viewModel.getComments(videoId, true) }, { viewModel.getComments(videoId, false) })
        // Only the like view acts; any other child view of a row is ignored here.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.comment_like) viewModel.upComment(adapter.data[position])
        }
        binding.writeCommentText.singleClick { showWriteBox() }
    }

    override fun createObserver() {
        viewModel.commentList.observe(viewLifecycleOwner) {
            bindListState(it, adapter, multiState, binding.refreshLayout, "暂无评论")
        }
        viewModel.writeResult.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                showToast(it)
                writeBox?.edWriteComment?.setText("")
                hideWriteBox()
                // The reload is a refresh, so the new comment appears in a freshly fetched first
                // page.
                lazyLoadData()
            }, { showToast(it.errorMsg) })
        }
        viewModel.upResult.observe(viewLifecycleOwner) { state ->
            parseState(state, { adapter.notifyDataSetChanged() }, { showToast(it.errorMsg) })
        }
    }

    override fun lazyLoadData() {
        viewModel.getComments(videoId, true)
    }

    /** The write box lies over the whole detail screen, in its pop layer. */
    private fun showWriteBox() {
        val pop = (requireActivity() as VideoDetailActivity).binding.pop
        // The elvis makes inflation happen once. Later calls reuse the box, already attached to
        // pop, and only make the layer visible again.
        writeBox ?: PopVideoCommentBinding.inflate(layoutInflater, pop, true).also { box ->
            writeBox = box
            box.imageClose.singleClick { hideWriteBox() }
            box.edWriteComment.afterTextChange { box.tvLength.text = "${it.length}/200" }
            box.submit.singleClick {
                // Text that is only whitespace is rejected before any request, and the trimmed
                // text is what gets sent.
                val text = box.edWriteComment.textString().trim()
                if (text.isEmpty()) showToast("请输入评论内容") else viewModel.writeComment(videoId, text)
            }
        }
        pop.visible()
    }

    private fun hideWriteBox() {
        // The keyboard is hidden only if the box exists, but the layer is hidden either way.
        writeBox?.let { hideKeyboard(it.edWriteComment) }
        (requireActivity() as VideoDetailActivity).binding.pop.gone()
    }

    companion object {
        /**
         * This is the only way the id gets in. initView reads it with requireArguments, so a
         * fragment made without this fails there.
         */
        fun newInstance(videoId: Int) = VideoCommentFragment().apply { arguments = Bundle().apply { putInt("videoId", videoId) } }
    }
}
