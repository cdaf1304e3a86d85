/*
 * Shows one type's collections in a refreshable list and runs its edit mode. A tap in edit mode
 * toggles a row's checked flag, and select-all and delete act on the checked rows. The toggle
 * itself sits in the hosting CollectActivity's title. Loading goes through
 * CollectViewModel.getCollectList. A successful delete removes the checked rows locally instead of
 * reloading.
 */
package com.tormedex.video.ui.collect

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jason.core.base.fragment.BaseFragment
import com.jason.core.ext.parseState
import com.jason.core.ext.util.startActivity
import com.jason.core.ext.util.toast
import com.jason.core.ext.view.visibleIf
import com.tormedex.video.R
import com.tormedex.video.adapter.CollectAdapter
import com.tormedex.video.databinding.FragmentCollectBinding
import com.tormedex.video.ext.bindListState
import com.tormedex.video.ext.init
import com.tormedex.video.ext.setupMultiState
import com.tormedex.video.ext.showEmpty
import com.tormedex.video.model.viewModel.CollectViewModel
import com.tormedex.video.ui.video.VideoDetailActivity

/**
 * 我的收藏的一页（typeId 2 电视剧, 1 电影, 3 动漫, 4 综艺, 99 专题）。Its edit toggle is the
 * CollectActivity title's right-side text of the same type.
 */
class CollectFragment : BaseFragment<CollectViewModel, FragmentCollectBinding>(FragmentCollectBinding::inflate) {

    private val adapter by lazy { CollectAdapter() }
    private var typeId = 2

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 2 only when there are no arguments. A bundle without the key yields 0,
        // which editText maps to rightText4.
        typeId = arguments?.getInt("typeId") ?: 2
        binding.refreshRecyclerview.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.refreshRecyclerview.recyclerView.adapter = adapter
        binding.refreshRecyclerview.refreshLayout.init({ load(true) }, { load(false) })
        // The lambda given to setupMultiState reloads from the first page.
        multiState = setupMultiState(binding.refreshRecyclerview.refreshLayout) { load(true) }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            // In edit mode any child click only toggles the row's check, whichever view was
            // tapped.
            if (adapter.isEditMode) {
                item.checked = !item.checked
                adapter.notifyItemChanged(position)
            } else if (view.id == R.id.ll_content && item.vod_id != 0) {
                // A topic row (vod_id 0) has no screen to open.
                startActivity(VideoDetailActivity::class.java, Bundle().apply { putInt("videoId", item.vod_id) })
            }
        }
        editText().setOnClickListener { setEditMode(!adapter.isEditMode) }
        binding.editInclude.selectAllText.setOnClickListener {
            // Select-all acts as a toggle: if any row is unchecked all get checked, otherwise all
            // are cleared. For example, with 2 of 3 checked the third is checked too; with 3 of 3
            // checked all are cleared.
            val select = adapter.data.any { !it.checked }
            adapter.data.forEach { it.checked = select }
            adapter.notifyDataSetChanged()
        }
        binding.editInclude.selectDelText.setOnClickListener {
            val ids = adapter.data.filter { it.checked }.map { it.vod_id }
            if (ids.isEmpty()) "请选择要删除的收藏".toast() else viewModel.deleteCollects(ids)
        }
    }

    /** The title text of this page's type: rightText for 1, rightText1 for 2, … rightText4 for 99. */
    private fun editText(): TextView = (requireActivity() as CollectActivity).binding.run {
        // The else branch covers 99 and any other typeId, including the 0 of a bundle without the
        // key.
        when (typeId) {
            1 -> rightText
            2 -> rightText1
            3 -> rightText2
            4 -> rightText3
            else -> rightText4
        }
    }

    private fun setEditMode(edit: Boolean) {
        adapter.isEditMode = edit
        // Leaving edit mode clears every checked flag, so old checks do not carry into the next
        // edit or a later delete.
        if (!edit) adapter.data.forEach { it.checked = false }
        editText().text = if (edit) "完成" else "编辑"
        binding.editInclude.root.visibleIf(edit)
        adapter.notifyDataSetChanged()
    }

    override fun createObserver() {
        viewModel.collectList.observe(viewLifecycleOwner) {
            bindListState(it, adapter, multiState, binding.refreshRecyclerview.refreshLayout, "暂无收藏")
        }
        viewModel.deleteResult.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                // The checked rows are removed before setEditMode, which clears the flags and
                // redraws the list. In the other order, nothing would still be checked to remove.
                adapter.data.removeAll { item -> item.checked }
                setEditMode(false)
                if (adapter.data.isEmpty()) multiState.showEmpty("暂无收藏")
                it.toast()
            }, {
                it.errorMsg.toast()
            })
        }
    }

    override fun lazyLoadData() {
        load(true)
    }

    private fun load(isRefresh: Boolean) {
        viewModel.getCollectList(typeId, isRefresh)
    }
}
