/*
 * Binds a section title row: it sets the title text and, only when the entry's more flag is true,
 * shows a more control that opens HomeDetailActivity with the section's id and title.
 */
package com.tormedex.video.ui.home.itemview

import android.os.Bundle
import com.jason.core.ext.util.launchActivity
import com.jason.core.ext.view.clickNoRepeat
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.visible
import com.jason.core.widget.BindingViewDelegate
import com.tormedex.video.databinding.ItemHomeTitleBarBinding
import com.tormedex.video.model.bean.HomeTitleEntity
import com.tormedex.video.ui.home.HomeDetailActivity

class TitleItem : BindingViewDelegate<HomeTitleEntity, ItemHomeTitleBarBinding>(ItemHomeTitleBarBinding::inflate) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemHomeTitleBarBinding>,
        item: HomeTitleEntity
    ) {
        holder.binding.tvTitle.text = item.title
        if (item.more) {
            holder.binding.tvMore.visible()
            holder.binding.tvMore.clickNoRepeat {
                val bundle = Bundle()
                // id must be non-null for any entry whose more is true; a null id throws
                // NullPointerException when the control is tapped, not when the row is bound.
                bundle.putInt("id", item.id!!)
                bundle.putString("name", item.title)
                launchActivity(HomeDetailActivity::class.java, bundle)
            }
        } else {
            // Hiding the control in the else branch keeps a recycled row from showing the previous
            // entry's more control.
            holder.binding.tvMore.gone()
        }

    }


}
