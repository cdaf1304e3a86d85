/*
 * Runs one search tab. A keyword arriving on eventViewModel.searchLiveData is stored, shows the
 * loading page and starts a refresh search. Each searchResult goes to bindListState with this
 * tab's own empty text. search always sends the stored keyword and this tab's typeId, so refresh,
 * load-more and retry repeat the last keyword. After any result the 求片 prompt appears, and its
 * close button hides it only until the next result.
 */
package com.tormedex.video.ui.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jason.core.base.fragment.BaseFragment
import com.jason.core.ext.util.startActivity
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.visible
import com.tormedex.video.adapter.SearchResultAdapter
import com.tormedex.video.base.eventViewModel
import com.tormedex.video.databinding.FragmentSearchBinding
import com.tormedex.video.ext.bindListState
import com.tormedex.video.ext.init
import com.tormedex.video.ext.setupMultiState
import com.tormedex.video.ext.showLoading
import com.tormedex.video.model.viewModel.SearchViewModel
import com.tormedex.video.ui.mine.FeedbackActivity
import com.tormedex.video.ui.video.VideoDetailActivity

/**
 * 搜索结果的一页：typeId 0 为全部，否则只搜该类型；关键字来自 eventViewModel.searchLiveData。
 */
class SearchResultFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>(FragmentSearchBinding::inflate) {

    private val adapter by lazy { SearchResultAdapter() }
    private var typeId = 0
    /**
     * This stays empty until the first keyword arrives; load-more and retry reuse it.
     */
    private var keyword = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments and a missing key both give 0, the all-types tab.
        typeId = arguments?.getInt("typeId") ?: 0
        binding.refreshRecyclerview.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.refreshRecyclerview.recyclerView.adapter = adapter
        binding.refreshRecyclerview.refreshLayout.init({ search(true) }, { search(false) })
        multiState = setupMultiState(binding.refreshRecyclerview.refreshLayout) { search(true) }
        adapter.setOnItemChildClickListener { _, _, position ->
            startActivity(VideoDetailActivity::class.java, Bundle().apply {
                putInt("videoId", adapter.data[position].vod_id)
            })
        }
        // 求片: the feedback screen opens on category 2 with the keyword as its text.
        binding.showButton.setOnClickListener {
            startActivity(FeedbackActivity::class.java, Bundle().apply {
                putString("content", keyword)
                putInt("type", 2)
            })
        }
        binding.showClose.setOnClickListener { binding.showPopLayout.gone() }
    }

    override fun createObserver() {
        eventViewModel.searchLiveData.observe(viewLifecycleOwner) {
            keyword = it
            // Set before the new rows bind, so they highlight the new keyword.
            adapter.keyword = it
            multiState.showLoading()
            search(true)
        }
        viewModel.searchResult.observe(viewLifecycleOwner) {
            bindListState(it, adapter, multiState, binding.refreshRecyclerview.refreshLayout, "没有找到相关影片")
            // The prompt is shown after every result, success or failure, load-more included.
            binding.showPopLayout.visible()
        }
    }

    override fun lazyLoadData() {}

    private fun search(isRefresh: Boolean) {
        viewModel.search(keyword, typeId, isRefresh)
    }
}
