/*
 * Builds the condition rows from FilterViewModel.getConditions and then loads the results. Each
 * filter call reads every row's selected item, writes the summary text and asks the view model for
 * the matching page. The rows must arrive before any useful filtering, because filter reads
 * conditionAdapters, which only showConditions fills. An app-bar offset listener shows filterFrame
 * only while the bar is fully collapsed.
 */
package com.tormedex.video.ui.filter

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.parseState
import com.jason.core.ext.util.launchActivity
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.setupGrid
import com.jason.core.ext.view.visibleIf
import com.tormedex.video.adapter.FilterAdapter
import com.tormedex.video.adapter.RecommendAdapter
import com.tormedex.video.databinding.ActivityFilterBinding
import com.tormedex.video.ext.bindListState
import com.tormedex.video.ext.init
import com.tormedex.video.ext.setupMultiState
import com.tormedex.video.ext.showErrorPage
import com.tormedex.video.model.bean.FilterCondition
import com.tormedex.video.model.viewModel.FilterViewModel
import com.tormedex.video.ui.video.VideoDetailActivity
import com.zy.multistatepage.MultiStateContainer

/**
 * Filter screen (extras "typeId" = Category.nav_type_id, "area" = nav_type_area): up to five
 * condition rows, preset to that type and area, and the paged videos matching the chosen items.
 * While the rows are scrolled away, filterText sums up the choice; a tap on it brings them back.
 */
class FilterActivity : BaseActivity<FilterViewModel, ActivityFilterBinding>(ActivityFilterBinding::inflate) {
    private val adapter = RecommendAdapter()
    private val conditionAdapters = ArrayList<FilterAdapter>()
    private lateinit var multiState: MultiStateContainer
    /**
     * Read lazily from the intent, defaulting to 0 when the extra is absent. It is sent to
     * getConditions and is also the preset for the type_id row.
     */
    private val typeId by lazy { intent.getIntExtra("typeId", 0) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.title.text = "筛选"
        binding.titleBar.backButton.setOnClickListener { finish() }
        binding.titleBar.rightButton.gone()
        binding.recyclerView.setupGrid(3, adapter)
        adapter.setOnItemClickListener { _, _, position ->
            launchActivity(VideoDetailActivity::class.java, bundleOf("videoId" to adapter.data[position].vod_id))
        }
        binding.refreshLayout.init({ filter(true) }, { filter(false) })
        // Retry reloads the rows if they never arrived, else the list.
        multiState = setupMultiState(binding.refreshLayout) {
            if (conditionAdapters.isEmpty()) viewModel.getConditions(typeId) else filter(true)
        }
        // filterFrame shows only when offset equals minus the total scroll range, which means
        // fully collapsed. For example, with a range of 300, offset -300 shows it, while -150 or 0
        // hides it.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, offset ->
            binding.filterFrame.visibleIf(offset != 0 && offset + appBar.totalScrollRange == 0)
        })
        binding.filterFrame.setOnClickListener { binding.appBar.setExpanded(true) }
        viewModel.getConditions(typeId)
    }

    override fun createObserver() {
        viewModel.conditionsResult.observe(this) { resultState ->
            parseState(resultState, {
                showConditions(it)
                // Each successful conditions result rebuilds the rows and reloads from page 1.
                filter(true)
            }, {
                multiState.showErrorPage(it.errorMsg)
            })
        }
        viewModel.filterList.observe(this) { bindListState(it, adapter, multiState, binding.refreshLayout) }
    }

    private fun showConditions(conditions: List<FilterCondition>) {
        // typeId is turned into a string so it can be compared with the items' values.
        val preset = mapOf("type_id" to typeId.toString(), "area" to intent.getStringExtra("area"))
        conditionAdapters.clear()
        listOf(binding.recyclerView1, binding.recyclerView2, binding.recyclerView3, binding.recyclerView4, binding.recyclerView5)
            .forEachIndexed { index, row ->
                val condition = conditions.getOrNull(index)
                row.visibleIf(condition != null)
                // Rows beyond the number of conditions stay hidden and get no adapter, so
                // conditions past the fifth are not shown.
                if (condition == null) return@forEachIndexed
                val rowAdapter = FilterAdapter(condition)
                // An item matching the preset is chosen, else the first ("全部").
                rowAdapter.selected = condition.items.indexOfFirst { it.value == preset[condition.key] }.coerceAtLeast(0)
                rowAdapter.setOnItemClickListener { _, _, position ->
                    rowAdapter.selected = position
                    filter(true)
                }
                row.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                row.adapter = rowAdapter
                conditionAdapters.add(rowAdapter)
            }
    }

    private fun filter(isRefresh: Boolean) {
        // Rows whose adapter holds no data are skipped, so data[selected] is only read from a
        // non-empty list.
        val chosen = conditionAdapters.filter { it.data.isNotEmpty() }.map { it.condition.key to it.data[it.selected] }
        // The summary names every chosen item, empty-valued ones included. FilterViewModel.filter
        // later drops those from the query.
        binding.filterText.text = chosen.joinToString(" · ") { it.second.name }
        viewModel.filter(chosen.associate { it.first to it.second.value }, isRefresh)
    }
}
