package com.tormedex.video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormedex.video.R
import com.tormedex.video.model.bean.FilterCondition

/**
 * One condition row of the filter screen; the chosen item is drawn in the main colour.
 */
class FilterAdapter(val condition: FilterCondition) :
    BaseQuickAdapter<FilterCondition.Item, BaseViewHolder>(R.layout.item_filter_btn, condition.items.toMutableList()) {

    var selected = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: FilterCondition.Item) {
        holder.setText(R.id.tv_name, item.name)
            .setTextColorRes(R.id.tv_name, if (holder.layoutPosition == selected) R.color.color_main else R.color.color_33)
    }
}
