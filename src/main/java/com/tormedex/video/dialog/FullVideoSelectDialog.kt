/*
 * Popup grid for picking a PlayVideoUrl during fullscreen playback. showAt finds the checked
 * entry, picks the column count from layoutType, loads the adapter and scrolls to the checked
 * entry. Tapping an entry reports its position and closes the popup. moveSelection moves the
 * checked mark once the data is loaded.
 */
package com.tormedex.video.dialog

import android.content.Context
import android.view.View
import com.jason.core.ext.view.setupGrid
import com.tormedex.video.adapter.FullScreenSelectAdapter
import com.tormedex.video.databinding.DialogFullVideoSelectBinding
import com.tormedex.video.model.bean.videoInfo.PlayVideoUrl

class FullVideoSelectDialog(
    context: Context,
    private val list: List<PlayVideoUrl>,
    private val layoutType: Int,
    val clickListener: OnSelectListener
) : BasePopupDialog<DialogFullVideoSelectBinding>(context, DialogFullVideoSelectBinding::inflate) {

    var selectedIndex = 0
    val adapter by lazy { FullScreenSelectAdapter() }

    /**
     * Both indices must be within the adapter data, which is filled only by showAt.
     */
    fun moveSelection(from: Int, to: Int) {
        adapter.data[from].checked = false
        adapter.data[to].checked = true
        adapter.notifyDataSetChanged()
        selectedIndex = to
    }

    fun showAt(view: View, outsideTouchable: Boolean) {
        showPopup(view, outsideTouchable) {
            // If several entries are checked, the last one wins. If none is checked, the previous
            // selectedIndex is kept, which starts at 0.
            for (index in list.indices) {
                if (list[index].checked) selectedIndex = index
            }

            // Layout types 1 and 4 use two columns, all others five
            if (layoutType == 1 || layoutType == 4) {
                binding.recyclerView.setupGrid(2, adapter)
            } else {
                binding.recyclerView.setupGrid(5, adapter)
            }

            adapter.setNewInstance(list.toMutableList())
            adapter.setOnItemClickListener { _, _, position ->
                clickListener.onSelect(position)
                dismissPopup()
            }
        }
        // Runs after the showPopup call, using the index found inside its block.
        binding.recyclerView.scrollToPosition(selectedIndex)
    }

    interface OnSelectListener {
        fun onSelect(position: Int)
    }
}
