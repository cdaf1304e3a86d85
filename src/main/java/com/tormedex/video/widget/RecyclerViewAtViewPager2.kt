/*
 * Keeps a horizontal list inside a ViewPager2 page scrolling by asking its parent not to intercept
 * touches. Down records the start point and claims the gesture. Each move decides again, and up or
 * cancel releases the claim.
 */
package com.tormedex.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 放在 ViewPager2 页面里的横向列表：横向滑动时不让外层 ViewPager2 抢走触摸事件。
 */
class RecyclerViewAtViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                // Vertical moves, and moves past either end of the list, go back to the parents.
                val horizontal = abs(dx) > abs(ev.y - startY)
                // A leftward drag (dx < 0) needs room forward (1), a rightward one room backward
                // (-1); e.g. dx = -30 at the last item lets the pager intercept.
                parent.requestDisallowInterceptTouchEvent(horizontal && canScrollHorizontally(if (dx < 0) 1 else -1))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
