package com.jason.core.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A BaseQuickAdapter whose rows are view bindings made by [inflate]; convert gets the row's
 * binding as holder.binding.
 */
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder =
        BaseBindingHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    class BaseBindingHolder(val binding: ViewBinding) : BaseViewHolder(binding.root)
}
