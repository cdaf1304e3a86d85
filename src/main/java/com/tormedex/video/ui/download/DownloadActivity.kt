/*
 * Lists downloads from DownloadManager and keeps the rows current. The list reloads on each resume
 * outside edit mode. A progress update redraws only the visible holder of the changed entity. A
 * row tap plays, resumes or pauses depending on its status. Edit mode uses the adapter's
 * selection, and the end of a delete arrives as the downloadSelection event, which leaves edit
 * mode.
 */
package com.tormedex.video.ui.download

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.util.toast
import com.jason.core.ext.view.clickNoRepeat
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.visibleIf
import com.jason.core.widget.BaseBindingQuickAdapter
import com.tormedex.video.adapter.DownloadAdapter
import com.tormedex.video.base.eventViewModel
import com.tormedex.video.databinding.ActivityDownloadDetailBinding
import com.tormedex.video.down.DownloadManager
import com.tormedex.video.model.viewModel.NoViewModel
import kotlinx.coroutines.launch

/**
 * 我的下载 (also the "my downloads" entry of the home page): every download with its progress and
 * status; a finished one plays offline, an unfinished one pauses or continues on a tap; edit mode
 * selects rows (or all) and deletes them.
 */
class DownloadActivity : BaseActivity<NoViewModel, ActivityDownloadDetailBinding>(ActivityDownloadDetailBinding::inflate) {

    private val adapter by lazy { DownloadAdapter() }
    private val manager by lazy { DownloadManager.getInstance(this) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.run {
            backButton.clickNoRepeat { finish() }
            tvTitle.text = "我的下载"
            tvRight.clickNoRepeat { setEditMode(!adapter.isEditMode) }
            tvRight2.gone()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            val entity = adapter.data[position]
            when {
                adapter.isEditMode -> {
                    adapter.toggleSelect(entity)
                    adapter.notifyItemChanged(position)
                }
                // Status 5 opens the offline player with the file path, 4 and 6 resume, and any
                // other status is paused.
                entity.status == 5 -> startActivity(
                    Intent(this, DownloadPlayerActivity::class.java)
                        .putExtra("url", entity.filePath)
                        .putExtra("title", entity.name + " " + entity.episode)
                )
                entity.status == 4 || entity.status == 6 -> manager.resume(entity)
                else -> manager.pause(entity)
            }
        }
        binding.selectAllText.clickNoRepeat {
            // Selects all while fewer rows than the total are selected, otherwise clears. For
            // example, with 3 of 5 selected all 5 become selected, and with 5 of 5 the selection
            // empties.
            adapter.selectAll(adapter.selectedList.size < adapter.data.size)
            adapter.notifyDataSetChanged()
        }
        binding.selectDeleteText.clickNoRepeat {
            if (adapter.selectedList.isEmpty()) "请选择要删除的下载".toast() else adapter.deleteSelected()
        }
    }

    // Reloaded whenever the screen shows, so downloads started elsewhere meanwhile are listed.
    override fun onResume() {
        super.onResume()
        // Skipped in edit mode, so a reload cannot replace the rows while a selection is being
        // made.
        if (!adapter.isEditMode) lifecycleScope.launch { adapter.setList(manager.getAll()) }
    }

    override fun createObserver() {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. Those skip
        // the update here and show the entity's state when they are bound again.
        manager.progressLiveData.observe(this) { entity ->
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(adapter.getItemPosition(entity))
            (holder as? BaseBindingQuickAdapter.BaseBindingHolder)?.let { adapter.updateStatus(it, entity) }
        }
        // DownloadAdapter.deleteSelected has removed the rows from its data and posts the deleted ones.
        eventViewModel.downloadSelection.observe(this) {
            setEditMode(false)
        }
    }

    private fun setEditMode(edit: Boolean) {
        adapter.isEditMode = edit
        // Clears the selection both on entering and on leaving edit mode, so each edit session
        // starts with nothing selected.
        adapter.selectAll(false)
        binding.titleBar.tvRight.text = if (edit) "完成" else "编辑"
        binding.editLayout.visibleIf(edit)
        adapter.notifyDataSetChanged()
    }
}
