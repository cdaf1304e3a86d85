package com.jason.core.ext.view

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that ignores taps coming within [interval] ms of the last handled one.
 * The other click helpers below are the same listener under other names.
 */
fun View.singleClick(interval: Long = 500L, action: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (last == null || now - last >= interval || now < last) {
            lastClick = now
            action(it)
        }
    }
}

fun View.clickNoRepeat(interval: Long = 500L, action: (View) -> Unit) = singleClick(interval, action)

fun View.onSingleClick(interval: Long = 500L, action: (View) -> Unit) = singleClick(interval, action)

fun View.clickWithDebounce(interval: Long = 500L, action: (View) -> Unit) = singleClick(interval, action)

fun View.clickWithDelay(interval: Long = 500L, action: (View) -> Unit) = singleClick(interval, action)

fun View.throttleClick(interval: Long = 500L, action: (View) -> Unit) = singleClick(interval, action)

fun View.onClick(interval: Long = 500L, action: (View) -> Unit) = singleClick(interval, action)
