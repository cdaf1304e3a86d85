/*
 * Binds episode entries to selectable tiles, marking the checked one and showing a download icon
 * for entries flagged for download. Tile width comes from the pop flag and from typeId.
 * updateTypeId sets typeId without refreshing, so a new value affects only rows bound after the
 * call. changeSelection moves the checked flag and rebinds every row.
 */
package com.tormedex.video.adapter

import android.widget.LinearLayout
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.visible
import com.jason.core.widget.BaseBindingQuickAdapter
import com.tormedex.video.R
import com.tormedex.video.databinding.ItemSelectionsNumBinding
import com.tormedex.video.model.bean.videoInfo.PlayVideoUrl

class SelectAdapter(private val pop: Boolean = false) :
    BaseBindingQuickAdapter<PlayVideoUrl, ItemSelectionsNumBinding>(ItemSelectionsNumBinding::inflate) {

    init {
        addChildClickViewIds(R.id.ll_content)
    }

    private var typeId: Int = 0

    /**
     * Both indices must be within data. Equal indices leave the entry checked, since the true
     * write comes last.
     */
    fun changeSelection(old: Int, new: Int) {
        data[old].checked = false
        data[new].checked = true
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: PlayVideoUrl) {
        with(holder.binding as ItemSelectionsNumBinding) {
            // Strips every 第 and 集 from the title, so "第12集" shows as "12".
            val text = item.title.replace("第", "").replace("集", "")
            val params = LinearLayout.LayoutParams(container.layoutParams)
            if (pop) {
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT
            } else {
                // typeId stays 0 until updateTypeId runs, which gives the dp_120 width. A typeId
                // of 2 or 3 gives dp_50.
                if (typeId == 2 || typeId == 3) {
                    params.width = holder.itemView.resources.getDimension(R.dimen.dp_50).toInt()
                } else {
                    params.width = holder.itemView.resources.getDimension(R.dimen.dp_120).toInt()
                }
            }
            container.layoutParams = params

            nameText.text = text
            nameText.isSelected = item.checked
            if (item.download) {
                if (item.downloadUrl.isNotEmpty()) {
                    imageDownload.setImageResource(R.drawable.download_finish)
                } else {
                    imageDownload.setImageResource(R.drawable.download_red)
                }
                imageDownload.visible()
            } else {
                imageDownload.gone()
            }
        }
    }

    fun updateTypeId(typeId: Int) {
        this.typeId = typeId
    }
}
