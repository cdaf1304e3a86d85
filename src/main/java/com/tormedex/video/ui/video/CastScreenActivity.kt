package com.tormedex.video.ui.video

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cast.session.CastSessionHost
import client.CastClientImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.gms.cast.m_2
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.visible
import com.tormedex.video.databinding.ActivityCastScreenBinding
import com.tormedex.video.model.viewModel.NoViewModel

/**
 * 投屏：the receivers a search finds. Choosing one connects it and makes its session the current
 * one, which the player then casts to; back without a choice leaves no session.
 */
class CastScreenActivity : BaseActivity<NoViewModel, ActivityCastScreenBinding>(ActivityCastScreenBinding::inflate) {

    private val adapter = object : BaseQuickAdapter<CastClientImpl, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: CastClientImpl) {
            holder.setText(android.R.id.text1, item.name)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val receiver = adapter.data[position]
            receiver.connect()
            CastSessionHost.setCurrent(CastSessionHost(m_2(receiver)))
            finish()
        }
        binding.refreshText.setOnClickListener { search() }
        search()
    }

    /** The refresh icons spin until the search answers; the text then says whether it found any. */
    private fun search() {
        binding.barRefreshIcon.visible()
        binding.refreshIcon.visible()
        binding.refreshText.text = "正在搜索可投屏设备…"
        CastClientImpl.discover().addOnCompleteListener { task ->
            adapter.setList(task.result)
            binding.barRefreshIcon.gone()
            binding.refreshIcon.gone()
            binding.refreshText.text = if (adapter.data.isEmpty()) "未发现可投屏设备，点击刷新" else "选择投屏设备，点击刷新"
        }
    }
}
