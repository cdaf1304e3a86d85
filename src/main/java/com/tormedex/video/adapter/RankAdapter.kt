/*
 * Binds each Video to a ranking row and takes the rank as the adapter position plus one. The top
 * four ranks show a badge drawable with white normal-style numbers, while later ranks hide the
 * badge and use grey italic monospace numbers. Every branch sets both colour and typeface, so a
 * recycled holder never keeps another row's rank style.
 */
package com.tormedex.video.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.jason.core.ext.util.loadImage
import com.jason.core.ext.view.invisible
import com.jason.core.ext.view.visible
import com.jason.core.widget.BaseBindingQuickAdapter
import com.tormedex.video.R
import com.tormedex.video.databinding.ItemRankBinding
import com.tormedex.video.model.bean.Video

class RankAdapter :
    BaseBindingQuickAdapter<Video, ItemRankBinding>(ItemRankBinding::inflate) {

    init {
        // Registers ll_content so taps on the row content reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.ll_content)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Video) {
        with(holder.binding as ItemRankBinding) {
            loadImage(item.vod_pic, imageView)
            nameText.text = item.vod_name
            classText.text = item.vod_class
            actorText.text = "主演：${item.vod_actor}"
            yearText.text = "年份：${item.vod_year}"

            // 前四名显示排名图标，其余隐藏图标
            val rank = holder.adapterPosition + 1
            // Position 0 gives rank 1 and the rank_1 badge, while position 4 gives rank 5 and
            // falls to the else branch.
            when (rank) {
                1 -> {
                    ivRank.visible()
                    ivRank.setBackgroundResource(R.drawable.rank_1)
                    rankText.setTextColor(ContextCompat.getColor(context, R.color.white))
                    rankText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
                2 -> {
                    ivRank.visible()
                    ivRank.setBackgroundResource(R.drawable.rank_2)
                    rankText.setTextColor(ContextCompat.getColor(context, R.color.white))
                    rankText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
                3 -> {
                    ivRank.visible()
                    ivRank.setBackgroundResource(R.drawable.rank_3)
                    rankText.setTextColor(ContextCompat.getColor(context, R.color.white))
                    rankText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
                4 -> {
                    ivRank.visible()
                    ivRank.setBackgroundResource(R.drawable.rank_4)
                    rankText.setTextColor(ContextCompat.getColor(context, R.color.white))
                    rankText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
                else -> {
                    // No background is set here because the badge is hidden. The grey colour and
                    // italic monospace typeface replace whatever a top-four row left on this
                    // holder.
                    ivRank.invisible()
                    rankText.setTextColor(ContextCompat.getColor(context, R.color.color_c8))
                    rankText.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC)
                }
            }

            // Ranks above 4 get a trailing space, so position 9 shows "10 " while the top four
            // show the bare number.
            if (rank > 4) {
                rankText.text = "$rank "
            } else {
                rankText.text = "$rank"
            }
        }
    }
}
