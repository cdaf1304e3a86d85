/*
 * Builds each MultiType row from a view-binding inflate function and keeps the typed binding in
 * the holder, so subclasses bind through holder.binding without casts or view lookups.
 */
package com.jason.core.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewBinder

/**
 * A MultiType item delegate whose rows are view bindings made by [inflate].
 */
abstract class BindingViewDelegate<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : ItemViewBinder<T, BindingViewDelegate.BindingViewHolder<VB>>() {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<VB> =
        BindingViewHolder(inflate(inflater, parent, false))

    class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
