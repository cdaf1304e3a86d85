package com.tormedex.video.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.tormedex.video.databinding.LayoutCustomFooterBinding

/**
 * The footer of every paged list (layout_custom_footer): a spinner while the next page loads, and
 * a line alone once there is no more data.
 */
class CustomFooter(context: Context) : SimpleComponent(context, null, 0), RefreshFooter {
    private val binding = LayoutCustomFooterBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        binding.loadingProgress.visibility = if (noMoreData) View.GONE else View.VISIBLE
        binding.loadingText.text = if (noMoreData) "没有更多了" else "正在加载…"
        return true
    }
}
