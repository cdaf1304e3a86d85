/*
 * Provides a tab title for MagicIndicator's navigator: it starts at normalSize, and the
 * navigator's onSelected and onDeselected calls switch colour, size and weight between the two
 * states. Sizes are raw pixels, and normalColor and selectedColor need setting before the first
 * selection call, because they default to 0, which is fully transparent.
 */
package com.jason.core.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title for MagicIndicator: [selectedColor] and bold at [selectedSize] px when selected,
 * [normalColor] at [normalSize] px otherwise.
 */
class SimplePagerTitleView(
    context: Context?,
    private val selectedSize: Int,
    private val normalSize: Int
) : AppCompatTextView(context!!), IPagerTitleView {

    var normalColor: Int = 0

    var selectedColor: Int = 0

    init {
        gravity = Gravity.CENTER
        // 10 dp of horizontal padding in pixels; at density 3 this is 30 px.
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
        setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize.toFloat())
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize.toFloat())
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize.toFloat())
        typeface = Typeface.DEFAULT
    }

    /**
     * Leave and enter progress are ignored, so the title switches at once instead of blending
     * during a swipe.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
