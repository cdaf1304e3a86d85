/*
 * Binds each Video to a search result row and, when a keyword is set, colours and bolds every
 * occurrence of it in the title. The keyword is a mutable property read at bind time, so rows
 * already on screen pick up a new keyword only after the caller refreshes the list. The remaining
 * fields are written as plain text.
 */
package com.tormedex.video.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.jason.core.ext.util.loadImage
import com.jason.core.widget.BaseBindingQuickAdapter
import com.tormedex.video.R
import com.tormedex.video.databinding.ItemSearchResultBinding
import com.tormedex.video.ext.applyTextStyle
import com.tormedex.video.model.bean.Video
import java.util.regex.Matcher
import java.util.regex.Pattern

class SearchResultAdapter :
    BaseBindingQuickAdapter<Video, ItemSearchResultBinding>(ItemSearchResultBinding::inflate) {

    init {
        addChildClickViewIds(R.id.ll_content)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Video) {
        with(holder.binding as ItemSearchResultBinding) {
            loadImage(item.vod_pic, imageView)
            tvShow.applyTextStyle(item.type_id, item.vod_score, item.vod_remarks)
            // Only ids 1 to 4 set a label. Any other id clears typeText.
            when (item.type_id) {
                1 -> typeText.text = "电影"
                2 -> typeText.text = "电视剧"
                3 -> typeText.text = "动漫"
                4 -> typeText.text = "综艺"
                else -> typeText.text = ""
            }

            // Plain text is set first, so a recycled row loses the previous highlight when keyword
            // is null.
            nameText.text = item.vod_name
            if (keyword != null) {
                val highlightedName = SpannableString(item.vod_name)
                // Pattern.quote makes the keyword match literally, so characters such as '.' or
                // '*' are not treated as regex syntax. Matching is case-sensitive, so keyword "ab"
                // does not mark "AB".
                val matcher: Matcher = Pattern.compile(Pattern.quote(keyword!!)).matcher(highlightedName)
                //查找所有关键词的位置
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    //把查找到的关键词设为主题色并加粗
                    highlightedName.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_main)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    highlightedName.setSpan(StyleSpan(Typeface.BOLD),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                nameText.text = highlightedName
            }

            areaText.text = item.vod_area + " · " + item.vod_year
            actorText.text = "主演：${item.vod_actor}"
            directorText.text = "导演：${item.vod_director}"
            classText.text = item.vod_class
        }
    }

    /**
     * Read on every bind and not watched, so assigning it does not redraw rows already shown.
     */
    var keyword: String? = null
}
