/*
 * Shows download tasks as rows with the name and episode, a cover, progress, size and a status
 * label, and keeps a separate list of selected entities for edit mode. convert draws the fixed
 * parts of a row and then calls updateStatus. updateStatus can also be called on its own with an
 * existing holder to refresh one row as a task progresses. Deletion goes through deleteSelected,
 * which removes the selected entities from the adapter data, passes them to the current
 * DownloadManager and posts them on the shared event view model.
 */
package com.tormedex.video.adapter

import android.annotation.SuppressLint
import android.view.View
import com.jason.core.ext.util.loadImage
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.visible
import com.jason.core.widget.BaseBindingQuickAdapter
import com.tormedex.video.R
import com.tormedex.video.base.eventViewModel
import com.tormedex.video.databinding.ItemDownLoadingBinding
import com.tormedex.video.down.DownloadEntity
import com.tormedex.video.down.DownloadManager
import app.util.AppUtils

class DownloadAdapter : BaseBindingQuickAdapter<DownloadEntity, ItemDownLoadingBinding>({ inflater, parent, attachToParent ->
    ItemDownLoadingBinding.inflate(inflater, parent, attachToParent)
}) {

    // Like selectedList, this flag is read only during binding, so a change shows on rows once
    // they are rebound.
    var isEditMode = false

    var selectedList = mutableListOf<DownloadEntity>()

    init {
        addChildClickViewIds(R.id.ll_content)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingHolder, item: DownloadEntity) {
        val binding = holder.binding as ItemDownLoadingBinding

        binding.tvName.text = item.name + " " + item.episode
        binding.progressView.setProgress(item.progress)
        loadImage(item.imageUrl, binding.image)
        // The size is shown here only for URLs that are not m3u8. For m3u8 tasks the size stays
        // blank until updateStatus fills it with tsSize during status 3.
        if (!item.url.contains(".m3u8"))
            binding.tvSize.text = AppUtils.formatBytes(item.fileSize)
        else
            binding.tvSize.text = ""
        if (isEditMode)
            binding.llLeft.visible()
        else
            binding.llLeft.gone()
        if (selectedList.contains(item)) {
            binding.imageCheck.setImageResource(R.drawable.radio_s)
        } else
            binding.imageCheck.setImageResource(R.drawable.radio_n)
        updateStatus(holder, item)
    }

    fun deleteSelected() {
        // selectedList is not cleared after deletion, so the value posted below still holds the
        // entities that were just removed.
        data.removeAll(selectedList)
        DownloadManager.getCurrentInstance()?.deleteEntities(selectedList)
        eventViewModel.downloadSelection.postValue(selectedList)
    }

    // Finds a row by matching vodId and sourceIndex instead of comparing objects, and returns the
    // first match or -1. For example, with rows (vodId 5, source 0) and (5, 1), an entity with
    // vodId 5 and source 1 returns 1.
    override fun getItemPosition(entity: DownloadEntity?): Int {
        for (i in 0 until data.size) {
            if (data[i].vodId == entity!!.vodId && data[i].sourceIndex == entity.sourceIndex) {
                return i
            }
        }
        return -1
    }

    // Rebuilds the selection by first clearing it. When select is true it then adds every current
    // data item; when select is false the selection stays empty.
    fun selectAll(select: Boolean) {
        selectedList.clear()
        if (select){
            for (item in data){
                selectedList.add(item)
            }
        }
    }

    fun toggleSelect(item: DownloadEntity) {
        if (selectedList.contains(item)) {
            selectedList.remove(item)
        } else
            selectedList.add(item)
    }

    @SuppressLint("SetTextI18n")
    fun updateStatus(holder: BaseBindingHolder?, entity: DownloadEntity) {
        val binding = holder!!.binding as ItemDownLoadingBinding
        binding.progressView.setProgress(entity.progress)
        when (entity.status) {
            -1 -> {
                binding.progressView.visibility = View.INVISIBLE
                binding.tvSize.text = ""
                binding.tvSpeed.text = "等待下载"
            }
            1 -> {
                binding.progressView.visibility = View.VISIBLE
                binding.tvSpeed.text = "准备下载"
            }
            2 -> {
                binding.progressView.visibility = View.VISIBLE
                binding.tvSpeed.text = "开始下载"
            }
            3 -> {
                binding.progressView.visibility = View.VISIBLE
                binding.tvSpeed.text =
                    AppUtils.formatBytes(entity.speed * 1.0) + "/s"
                if (entity.url.contains(".m3u8"))
                    binding.tvSize.text =
                        AppUtils.formatBytes(entity.tsSize)
                else
                    binding.tvSize.text =
                        AppUtils.formatBytes(entity.fileSize)
            }
            4 -> {
                binding.progressView.visibility = View.VISIBLE
                binding.tvSpeed.text = "已暂停"
            }
            5 -> {
                binding.progressView.visibility = View.VISIBLE
                binding.tvSpeed.text = "已完成"
            }
            6 -> {
                binding.progressView.visibility = View.INVISIBLE
                binding.tvSpeed.text = "下载失败"
            }
            7 -> {
                binding.progressView.visibility = View.INVISIBLE
            }
            99 -> {
                binding.progressView.visibility = View.VISIBLE
                binding.tvSpeed.text = "正在解析地址"
            }
        }
    }
}
