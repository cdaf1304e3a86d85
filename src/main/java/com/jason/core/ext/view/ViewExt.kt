package com.jason.core.ext.view

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * The same as [visible].
 */
fun View.show() = visible()

fun View.gone() {
    visibility = View.GONE
}

/**
 * The same as [gone].
 */
fun View.hide() = gone()

/**
 * Hidden but still taking its space.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * VISIBLE when [flag] is true, otherwise GONE.
 */
fun View.visibleIf(flag: Boolean) = if (flag) visible() else gone()

/**
 * The same as [visibleIf].
 */
fun View.visibleOrGone(flag: Boolean) = visibleIf(flag)

/**
 * The same as [visibleIf].
 */
fun View.showIf(flag: Boolean) = visibleIf(flag)
