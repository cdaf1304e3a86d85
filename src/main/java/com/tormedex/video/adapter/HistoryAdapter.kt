package com.tormedex.video.adapter

import app.database2.WatchHistory
import app.util.AppUtils
import com.jason.core.ext.util.loadImage
import com.jason.core.ext.view.visibleIf
import com.jason.core.widget.BaseBindingQuickAdapter
import com.tormedex.video.R
import com.tormedex.video.databinding.ItemWatchRecordBinding

/**
 * Watch history rows; in edit mode each row shows its check icon from the item's checked flag.
 */
class HistoryAdapter : BaseBindingQuickAdapter<WatchHistory, ItemWatchRecordBinding>(ItemWatchRecordBinding::inflate) {

    var isEditMode = false

    override fun convert(holder: BaseBindingHolder, item: WatchHistory) {
        with(holder.binding as ItemWatchRecordBinding) {
            loadImage(item.videoImg, iamge)
            tvName.text = item.videoName
            tvPlayTitle.text = item.playTitle
            // playTime is the position reached, in seconds
            tvDesc.text = "观看至 " + AppUtils.formatDuration(item.playTime)
            tvTime.text = AppUtils.formatTimeAgo(AppUtils.formatTimestamp(item.time))
            imageCheck.visibleIf(isEditMode)
            imageCheck.setImageResource(if (item.checked) R.drawable.radio_s else R.drawable.radio_n)
        }
    }
}
