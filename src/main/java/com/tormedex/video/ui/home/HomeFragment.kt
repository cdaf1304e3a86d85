package com.tormedex.video.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jason.core.base.fragment.BaseFragment
import com.jason.core.ext.parseState
import com.tormedex.video.databinding.FragmentHomeBinding
import com.tormedex.video.ext.init
import com.tormedex.video.ext.setupMultiState
import com.tormedex.video.ext.showContent
import com.tormedex.video.ext.showErrorPage
import com.tormedex.video.model.bean.Video
import com.tormedex.video.model.viewModel.HomeViewModel
import com.tormedex.video.ui.home.itemview.BannerItem
import com.tormedex.video.ui.home.itemview.TitleItem
import com.tormedex.video.ui.home.itemview.VideoItem
import com.tormedex.video.ui.home.itemview.VideoItem2
import com.tormedex.video.ui.home.itemview.VideoItem3
import com.tormedex.video.ui.home.itemview.VideoItem4

/**
 * One category page of the home screen (argument "typeId" = Category.nav_id): the banner, then
 * each section's title row and its videos, drawn by VideoItem..VideoItem4 after the section's
 * style, on a six-column grid. Pull to refresh; the error page retries.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    private val adapter = MultiTypeAdapter()

    /** The section style (1..4) of each row by position; 0 for the banner and title rows. */
    private val styles = ArrayList<Int>()

    override fun initView(savedInstanceState: Bundle?) {
        adapter.register(BannerItem(this, requireActivity()))
        adapter.register(TitleItem())
        adapter.register(Video::class).to(VideoItem(), VideoItem2(), VideoItem3(), VideoItem4())
            .withLinker { position, _ -> styles[position] - 1 }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 6).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Posters three a row, thumbnails two; a large (num 1) card and other rows take the row.
                override fun getSpanSize(position: Int): Int {
                    val style = styles[position]
                    return when {
                        style == 0 || style >= 3 && (adapter.items[position] as Video).num == 1 -> 6
                        style == 2 || style == 3 -> 3
                        else -> 2
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.init({ lazyLoadData() })
        multiState = setupMultiState(binding.refreshLayout) { lazyLoadData() }
    }

    override fun createObserver() {
        viewModel.homeResult.observe(viewLifecycleOwner) { resultState ->
            binding.refreshLayout.finishRefresh()
            parseState(resultState, { data ->
                val items = ArrayList<Any>()
                styles.clear()
                // An empty banner has no pages to show, so it gets no row.
                if (data.banner.list.isNotEmpty()) {
                    items.add(data.banner)
                    styles.add(0)
                }
                data.list.forEach { section ->
                    items.add(section)
                    styles.add(0)
                    items.addAll(section.vod_list)
                    repeat(section.vod_list.size) { styles.add(section.style) }
                }
                adapter.items = items
                adapter.notifyDataSetChanged()
                multiState.showContent()
            }, {
                multiState.showErrorPage(it.errorMsg)
            })
        }
    }

    override fun lazyLoadData() {
        viewModel.getHome(requireArguments().getInt("typeId"))
    }
}
