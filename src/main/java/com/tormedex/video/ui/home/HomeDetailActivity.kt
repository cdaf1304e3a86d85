/*
 * Pages one section's videos into a three-column grid through viewModel.getMore(id, refresh). It
 * is called with true from the first load, pull-to-refresh and the state page's retry, and with
 * false from load-more. Every answer arrives on moreList, whose observer hands it to bindListState
 * along with the adapter, the state container and the refresh layout.
 */
package com.tormedex.video.ui.home

import android.os.Bundle
import androidx.core.os.bundleOf
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.util.launchActivity
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.setupGrid
import com.tormedex.video.adapter.RecommendAdapter
import com.tormedex.video.databinding.ActivityHomeDetailBinding
import com.tormedex.video.ext.bindListState
import com.tormedex.video.ext.init
import com.tormedex.video.ext.setupMultiState
import com.tormedex.video.model.viewModel.HomeViewModel
import com.tormedex.video.ui.video.VideoDetailActivity
import com.zy.multistatepage.MultiStateContainer

/**
 * A home section's videos (extras "id" = HomeTitleEntity.id, "name" its title), paged, with
 * refresh and load-more; a video opens its detail screen.
 */
class HomeDetailActivity : BaseActivity<HomeViewModel, ActivityHomeDetailBinding>(ActivityHomeDetailBinding::inflate) {
    private val adapter = RecommendAdapter()
    private lateinit var multiState: MultiStateContainer
    /**
     * This is lazy, so the intent is read only when initView first uses it; a missing extra gives
     * 0.
     */
    private val id by lazy { intent.getIntExtra("id", 0) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.title.text = intent.getStringExtra("name")
        binding.titleBar.backButton.setOnClickListener { finish() }
        binding.titleBar.rightButton.gone()
        binding.recyclerView.setupGrid(3, adapter)
        // position indexes adapter.data, so the tapped row's vod_id goes under "videoId", the
        // extra VideoDetailActivity reads.
        adapter.setOnItemClickListener { _, _, position ->
            launchActivity(VideoDetailActivity::class.java, bundleOf("videoId" to adapter.data[position].vod_id))
        }
        binding.refreshLayout.init({ viewModel.getMore(id, true) }, { viewModel.getMore(id, false) })
        multiState = setupMultiState(binding.refreshLayout) { viewModel.getMore(id, true) }
        viewModel.getMore(id, true)
    }

    override fun createObserver() {
        viewModel.moreList.observe(this) { bindListState(it, adapter, multiState, binding.refreshLayout) }
    }
}
