/*
 * Shows the ranking list through FilterViewModel. load calls filter with a single sort-by-hits
 * entry and the refresh flag, and filterList's observer hands each result to bindListState. The
 * first load comes from lazyLoadData. Pull-to-refresh and the state page's retry call load(true),
 * and load-more calls load(false). A click on a row's child view opens that video's detail screen.
 */
package com.tormedex.video.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jason.core.base.fragment.BaseFragment
import com.jason.core.ext.util.startActivity
import com.tormedex.video.adapter.RankAdapter
import com.tormedex.video.databinding.RefreshRecyclerviewBinding
import com.tormedex.video.ext.bindListState
import com.tormedex.video.ext.init
import com.tormedex.video.ext.setupMultiState
import com.tormedex.video.model.viewModel.FilterViewModel
import com.tormedex.video.ui.video.VideoDetailActivity

/**
 * 排行：all types, most watched first (the filter call sorted by hits), a page at a time.
 */
class RankFragment : BaseFragment<FilterViewModel, RefreshRecyclerviewBinding>(RefreshRecyclerviewBinding::inflate) {

    private val adapter by lazy { RankAdapter() }

    /** The list sits in a frame, so the state container can take its place there. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { addView(super.onCreateView(inflater, this, savedInstanceState)) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.init({ load(true) }, { load(false) })
        multiState = setupMultiState(binding.refreshLayout) { load(true) }
        // The video id goes under "videoId", the key VideoDetailActivity reads with a default of
        // 0.
        adapter.setOnItemChildClickListener { _, _, position ->
            startActivity(VideoDetailActivity::class.java, Bundle().apply { putInt("videoId", adapter.data[position].vod_id) })
        }
    }

    override fun createObserver() {
        viewModel.filterList.observe(viewLifecycleOwner) { bindListState(it, adapter, multiState, binding.refreshLayout) }
    }

    override fun lazyLoadData() {
        load(true)
    }

    private fun load(isRefresh: Boolean) {
        // Each call sends only the sort key, so no type or other filter narrows the ranking.
        viewModel.filter(mapOf("sort" to "hits"), isRefresh)
    }
}
