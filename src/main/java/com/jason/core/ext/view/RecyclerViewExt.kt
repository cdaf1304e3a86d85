package com.jason.core.ext.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the list out as a grid of [spanCount] columns showing [adapter]. [isScroll] false lets an
 * enclosing scroll view do the scrolling; [itemDecoration], if given, is added once.
 */
fun RecyclerView.setupGrid(
    spanCount: Int,
    adapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true,
    itemDecoration: RecyclerView.ItemDecoration? = null
): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    this.adapter = adapter
    isNestedScrollingEnabled = isScroll
    itemDecoration?.let { removeItemDecoration(it); addItemDecoration(it) }
    return this
}

/**
 * The same as [setupGrid].
 */
fun RecyclerView.init(spanCount: Int, adapter: RecyclerView.Adapter<*>) = setupGrid(spanCount, adapter)
