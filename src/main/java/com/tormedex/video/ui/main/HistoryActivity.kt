/*
 * Lists the local watch history a page at a time and lets the user pick rows to delete. load reads
 * a page through the DAO inside lifecycleScope and wraps it in a ListDataUiState for
 * bindListState. The page offset is taken from how many rows the adapter already holds. Edit mode
 * lives in adapter.isEditMode and in each row's checked flag. setEditMode switches it, clears
 * every check when leaving and redraws the list. deleteChecked removes the checked rows from the
 * database, then from the adapter, and leaves edit mode.
 */
package com.tormedex.video.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.database.AppDatabase
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.util.toast
import com.jason.core.ext.view.clickNoRepeat
import com.jason.core.ext.view.visibleIf
import com.tormedex.video.adapter.HistoryAdapter
import com.tormedex.video.databinding.ActivityRecordBinding
import com.tormedex.video.ext.bindListState
import com.tormedex.video.ext.init
import com.tormedex.video.ext.setupMultiState
import com.tormedex.video.ext.showEmpty
import com.tormedex.video.model.viewModel.NoViewModel
import com.tormedex.video.ui.video.VideoDetailActivity
import com.zy.multistatepage.MultiStateContainer
import kotlinx.coroutines.launch
import uistate.ListDataUiState

/**
 * 观看记录：newest first, a page at a time from the Room watch_history table; edit mode selects
 * rows (or all) and deletes them.
 */
class HistoryActivity : BaseActivity<NoViewModel, ActivityRecordBinding>(ActivityRecordBinding::inflate) {

    private val adapter by lazy { HistoryAdapter() }
    private val dao by lazy { AppDatabase.get(this).watchHistoryDao() }
    private lateinit var multiState: MultiStateContainer

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.run {
            backButton.clickNoRepeat { finish() }
            tvTitle.text = "观看记录"
            // Each tap flips edit mode; setEditMode also relabels this same button 完成 or 编辑.
            tvRight.clickNoRepeat { setEditMode(!adapter.isEditMode) }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.init({ load(true) }, { load(false) })
        multiState = setupMultiState(binding.refreshLayout) { load(true) }
        // In edit mode a tap toggles the row's check instead of opening the video, and only that
        // row is redrawn.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (adapter.isEditMode) {
                item.checked = !item.checked
                adapter.notifyItemChanged(position)
            } else {
                startActivity(Intent(this, VideoDetailActivity::class.java).putExtra("videoId", item.videoId))
            }
        }
        binding.editInclude.selectAllText.clickNoRepeat {
            // Select-all works as a toggle. If any row is unchecked it checks them all, and only
            // when every row is already checked does it clear them. For example, with 3 rows and 2
            // checked, a tap checks all 3, and the next tap clears all 3.
            val select = adapter.data.any { !it.checked }
            adapter.data.forEach { it.checked = select }
            adapter.notifyDataSetChanged()
        }
        binding.editInclude.selectDelText.clickNoRepeat { deleteChecked() }
        load(true)
    }

    private fun load(isRefresh: Boolean) {
        lifecycleScope.launch {
            // A load-more starts after the rows already shown, so deletions do not skip rows.
            val list = dao.getPage(if (isRefresh) 0 else adapter.data.size, PAGE_SIZE)
            // A full page of 20 rows allows another load-more; a shorter page, including an empty
            // one, ends paging. isEmpty is set only on refresh, so an empty later page leaves the
            // rows already shown.
            val state = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = isRefresh && list.isEmpty(),
                hasMore = list.size == PAGE_SIZE,
                listData = ArrayList(list)
            )
            bindListState(state, adapter, multiState, binding.refreshLayout, "暂无观看记录")
        }
    }

    private fun deleteChecked() {
        val checked = adapter.data.filter { it.checked }
        if (checked.isEmpty()) {
            "请选择要删除的记录".toast()
            return
        }
        lifecycleScope.launch {
            // The database is written first, then the same row objects are removed from the
            // adapter; setEditMode's notifyDataSetChanged redraws the shorter list.
            dao.deleteList(checked)
            adapter.data.removeAll(checked)
            setEditMode(false)
            // Deleting every row shows the same empty text that a refresh with no rows shows.
            if (adapter.data.isEmpty()) multiState.showEmpty("暂无观看记录")
            "删除成功".toast()
        }
    }

    private fun setEditMode(edit: Boolean) {
        adapter.isEditMode = edit
        if (!edit) adapter.data.forEach { it.checked = false }
        binding.titleBar.tvRight.text = if (edit) "完成" else "编辑"
        binding.editInclude.root.visibleIf(edit)
        adapter.notifyDataSetChanged()
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
