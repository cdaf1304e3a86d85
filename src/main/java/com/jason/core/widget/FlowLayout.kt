/*
 * Arranges children left to right and starts a new line when the next child's width, margins
 * included, would exceed the inner width. When collapsed it shows only the first maxLine lines.
 * Every added child is kept in allViews, and the framework child list is rebuilt on each layout
 * pass from just the views placed on visible lines. onMeasure and onLayout each run the same
 * wrapping rule, so they must agree on where lines break. If a toggle drawable is set, a CheckBox
 * is put on the last visible line while views are hidden; checking it flips expanded and starts a
 * new layout in which the toggle follows all views.
 */
package com.jason.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.jason.core.R

/**
 * 支持折叠展开,自定义展开图标
 */
class FlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Every child added and not yet removed, in order; this list, not the framework list, decides
     * what can be shown.
     */
    private val allViews = mutableListOf<View>()

    /**
     * Rebuilt on each onLayout with one list per visible line, matched to lineHeights by index.
     */
    private val allLineViews = mutableListOf<MutableList<View>>()
    private val lineHeights = mutableListOf<Int>()

    /**
     * Overwritten in init from the maxLine attribute; the default keeps every line.
     */
    var maxLine: Int = Int.MAX_VALUE

    private var expanded: Boolean = false

    /**
     * Positions given to the add and remove methods count allViews, -1 meaning the end. The
     * framework list holds only the views on shown lines, and layout re-attaches them in allViews
     * order.
     */
    override fun addView(child: View?, index: Int, params: LayoutParams?) {
        child?.let {
            if (index < 0) allViews.add(it) else allViews.add(index, it)
        }
        // Super appends for index -1; a larger index is clamped because the framework list can
        // hold fewer views than allViews.
        super.addView(child, minOf(index, childCount), params)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(this.context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val showViews = getShownViews()
        var lineWidth = 0
        var lineHeight = 0
        var line = 0// 指示第几行

        var width = 0
        var height = 0

        for (childView in showViews) {
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            val layoutParams = childView.layoutParams as MarginLayoutParams

            val childWidth = childView.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            val childHeight = childView.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
            if (lineWidth + childWidth <= widthSize - paddingLeft - paddingRight) {
                lineWidth += childWidth // 未换行时累加行宽
                lineHeight = Math.max(lineHeight, childHeight)
            } else { // 换行了
                // 超出定义的maxLine且未展开,不再继续
                if (line >= maxLine && !expanded) {
                    // line counts closed lines. With maxLine 2 the loop stops at the third wrap,
                    // after the second line's height was added at the previous wrap.
                    break
                }
                width = Math.max(width, lineWidth)
                height += lineHeight // 累加上一行的高度
                lineWidth = childWidth // 换行的情况下重新赋值用于判断下一行是否大于整行的宽度
                lineHeight = childHeight // 高度
                line++
            }
            // The open last line is counted only within maxLine; with maxLine 1, a second line
            // started by a wrap stays out of the height.
            if (childView == showViews.last() && (line < maxLine || expanded)) {// 这边主要是用于最后一行的情况下没办法计算到最后一行的高度所以直接加上最后一行的高度
                width = Math.max(lineWidth, width)
                height += lineHeight
            }
        }

        // While collapsed the toggle is not in showViews, so it is measured here to give addToLine
        // its width.
        toggleView?.let {
            measureChild(it, widthMeasureSpec, heightMeasureSpec)
        }

        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) widthSize else width + paddingLeft + paddingRight,
            if (heightMode == MeasureSpec.EXACTLY) heightSize else height + paddingTop + paddingBottom
        )

    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Detaches all children without requesting layout; they are re-attached below in display
        // order, so hidden views drop out of the framework list.
        removeAllViewsInLayout()
        allLineViews.clear()
        lineHeights.clear()

        var lineViews = mutableListOf<View>()
        var lineWidth = 0
        var lineHeight = 0
        for (child in getShownViews()) {
            val layoutParams = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            val childHeight = child.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
            // 需要换行
            if (lineWidth + childWidth > width - paddingLeft - paddingRight) {
                // Same cutoff as onMeasure: allLineViews.size counts closed lines, so when
                // collapsed at most maxLine lines are kept.
                if (allLineViews.size >= maxLine && !expanded) {
                    break
                }
                lineHeights.add(lineHeight)
                allLineViews.add(lineViews)
                lineViews = mutableListOf()
                lineWidth = 0
                lineHeight = childHeight
            }
            lineWidth += childWidth
            lineHeight = Math.max(lineHeight, childHeight)
            lineViews.add(child)
        }

        // When collapsed with maxLine lines already closed, the open line holds only views that
        // did not fit, so it is dropped.
        if (allLineViews.size >= maxLine && !expanded) {
        } else {
            lineHeights.add(lineHeight)
            allLineViews.add(lineViews)
        }

        toggleView?.let { toggle ->
            var count = 0
            allLineViews.forEach { count += it.size }
            // When expanded the toggle is itself a placed view, so count exceeds allViews.size and
            // the toggle is not added twice.
            count = if (count >= allViews.size) -1 else count

            if (count >= 0) { // 还有未显示的view时加入展开按钮
                addToLine(toggle)
            }
        }

        var lineLeft = paddingLeft
        var lineTop = paddingTop
        var position = 0

        allLineViews.forEachIndexed { index, list ->
            list.forEach { view ->
                val layoutParams = view.layoutParams as MarginLayoutParams
                val left = lineLeft + layoutParams.leftMargin
                // The toggle is centered in its line; a line height of 60, toggle height of 40 and
                // top margin of 0 give lineTop + 10.
                val top = if (view != toggleView) lineTop + layoutParams.topMargin else
                    (lineTop - layoutParams.topMargin) + (lineHeights[index] / 2 - view.measuredHeight / 2)

                val right = left + view.measuredWidth
                val bottom = top + view.measuredHeight
                // Attaches in placement order, so framework child order follows visual order.
                addViewInLayout(view, position++, layoutParams)
                view.layout(left, top, right, bottom)
                lineLeft += view.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            }
            lineLeft = paddingLeft
            lineTop += lineHeights[index]
        }

    }

    /**
     * Puts the toggle on the last line, dropping that line's trailing views one at a time until it
     * fits. For example, inner width 300 with three 100-wide views and an 80-wide toggle: free
     * space is 0, one view is dropped, free space becomes 100, and the toggle is added.
     */
    private fun addToLine(view: View) {
        val layoutParams = view.layoutParams as MarginLayoutParams
        val childWidth = view.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
        val lineViews = allLineViews[allLineViews.size - 1]

        var width = 0
        lineViews.forEach {
            val params = (it.layoutParams as MarginLayoutParams)
            width += it.measuredWidth + params.leftMargin + params.rightMargin
        }
        // 最后一行放不下时移除最后一个view再尝试
        if (this.width - paddingLeft - paddingRight - width < childWidth) {
            lineViews.removeAt(lineViews.size - 1)
            addToLine(view)
        } else {
            lineViews.add(view)
        }
    }

    /**
     * Must stay above init, because initializers and init blocks run in source order and a later
     * null initializer would erase the CheckBox made there.
     */
    private var toggleView: CheckBox? = null

    /**
     * When expanded, returns a copy with the toggle appended so it flows after all views; when
     * collapsed, returns the live allViews list without the toggle.
     */
    private fun getShownViews(): List<View> {
        return if (expanded) {
            allViews.toMutableList().run {
                add(toggleView!!)
                this
            }
        } else {
            allViews
        }
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout)
        maxLine = ta.getInteger(R.styleable.FlowLayout_maxLine, Int.MAX_VALUE)

        val toggleDrawable = ta.getDrawable(R.styleable.FlowLayout_toggleDrawable)
        toggleDrawable?.let {
            CheckBox(context).apply {
                toggleView = this

                // The toggle's margins are read from this layout's own XML attributes; only its
                // size is forced to wrap content.
                layoutParams = generateLayoutParams(attrs).apply {
                    width = LayoutParams.WRAP_CONTENT
                    height = LayoutParams.WRAP_CONTENT
                }
                setTextColor(ContextCompat.getColor(context, R.color.color_main))
                text = "展开"
                setButtonDrawable(it)

                setOnCheckedChangeListener { buttonView, isChecked ->
                    toggleView!!.text = if (isChecked) "收回" else "展开"
                    expanded = isChecked
                    // The layout request travels up to this layout, so measuring and layout rerun
                    // with the new expanded value.
                    toggleView!!.requestLayout()

                }
            }
        }
        ta.recycle()
    }


    override fun removeAllViews() {
        allViews.removeAll(allViews)
        super.removeAllViews()
    }

    override fun removeView(view: View?) {
        allViews.remove(view)
        super.removeView(view)
    }

    override fun removeViewAt(index: Int) {
        // The index counts allViews; the view may already be detached, and requestLayout rebuilds
        // the shown set.
        removeViewInLayout(allViews.removeAt(index))
        requestLayout()
    }

    override fun removeViews(start: Int, count: Int) {
        // Clearing the subList removes that range from allViews itself.
        allViews.subList(start, start + count).run {
            forEach { removeViewInLayout(it) }
            clear()
        }
        requestLayout()
    }

}
