/*
 * Fixed-height bottom sheet that shows a caller-supplied adapter in a grid, either for choosing an
 * episode or for choosing downloads. onCreate lays out the grid, with its column count chosen by
 * typeId, and wires the close button. setDownloadMode shows the sheet, then sets the title and the
 * download entry for the chosen mode.
 */
package com.tormedex.video.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.viewbinding.nonreflection.binding
import com.jason.core.ext.util.launchActivity
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.setupGrid
import com.jason.core.ext.view.singleClick
import com.jason.core.ext.view.visible
import com.jason.core.widget.GridSpacingItemDecoration
import com.tormedex.video.databinding.PopVideoSelectBinding
import com.tormedex.video.ui.download.DownloadActivity

class VideoSelectBottomSheetDialog(
    context: Context,
    fixedHeight: Int,
    private val typeId: Int,
    val adapter: RecyclerView.Adapter<*>
) : FixedHeightBottomSheetDialog(context, fixedHeight) {
    private val binding by binding(PopVideoSelectBinding::inflate)

    private fun openDownloadPage(view: View) {
        // The clicked view is unused; the parameter only lets this function be passed as
        // ::openDownloadPage to setOnClickListener.
        launchActivity(DownloadActivity::class.java)
    }

    /**
     * 更改下载模式
     */
    fun setDownloadMode(isDownload: Boolean) {
        // On first use show() runs onCreate, so the grid and close button are set up before the
        // title and download entry change.
        show()
        if (isDownload) {
            binding.selectTitle.text = "下载选择"
            binding.llDownload.visible()
            binding.llDownload.setOnClickListener(::openDownloadPage)
        } else {
            binding.selectTitle.text = "选集"
            binding.llDownload.gone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // typeId 1 or 4 gets a 2-column grid and any other value gets 5 columns; both use spacing
        // 10.
        if (!(typeId == 1 || typeId == 4)) {
            binding.selectRecyclerView.setupGrid(
                5,
                adapter,
                true,
                GridSpacingItemDecoration(
                    5,
                    10,
                    true, false
                )
            )
        }else {
            binding.selectRecyclerView.setupGrid(
                2,
                adapter,
                true,
                GridSpacingItemDecoration(
                    2,
                    10,
                    true, false
                )
            )
        }

        binding.imageClose.singleClick { dismiss() }
        super.onCreate(savedInstanceState)
    }
}
