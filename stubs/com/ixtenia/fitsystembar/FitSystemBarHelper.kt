// Stand-in for the fit-system-bar library's FitSystemBarHelper (com.ixtenia.fitsystembar, not served here).
package com.ixtenia.fitsystembar

import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads a view by the system-bar insets on the sides for which [fitSide] returns true, on top of the
 * padding the view had when [setup] ran. [fitSide] is asked again on every insets dispatch.
 */
class FitSystemBarHelper(
    private val view: View,
    private val tag: String,
    private val fitSide: (Orientation) -> Boolean
) {
    enum class Orientation { Start, Top, End, Bottom }

    private var safeCutOutPadding = false
    private var debug = false
    private var fitSystemFlag = false

    /** Also keeps clear of a display cut-out. */
    fun setSafeCutOutPadding(isSafeCutOutPadding: Boolean) {
        safeCutOutPadding = isSafeCutOutPadding
        ViewCompat.requestApplyInsets(view)
    }

    /** Logs the insets applied, under the view's tag. */
    fun setDebug(isDebug: Boolean) {
        debug = isDebug
    }

    /** Consumes the insets, so the view's children no longer see them. */
    fun setFitSystemFlag(isFitSystemFlag: Boolean) {
        fitSystemFlag = isFitSystemFlag
        ViewCompat.requestApplyInsets(view)
    }

    fun setup() {
        val start = ViewCompat.getPaddingStart(view)
        val top = view.paddingTop
        val end = ViewCompat.getPaddingEnd(view)
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            var types = WindowInsetsCompat.Type.systemBars()
            if (safeCutOutPadding) {
                types = types or WindowInsetsCompat.Type.displayCutout()
            }
            val bars = insets.getInsets(types)
            val rtl = ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL
            val startInset = if (rtl) bars.right else bars.left
            val endInset = if (rtl) bars.left else bars.right
            val padStart = start + if (fitSide(Orientation.Start)) startInset else 0
            val padTop = top + if (fitSide(Orientation.Top)) bars.top else 0
            val padEnd = end + if (fitSide(Orientation.End)) endInset else 0
            val padBottom = bottom + if (fitSide(Orientation.Bottom)) bars.bottom else 0
            ViewCompat.setPaddingRelative(v, padStart, padTop, padEnd, padBottom)
            if (debug) {
                Log.d(tag, "insets $bars -> padding $padStart,$padTop,$padEnd,$padBottom")
            }
            if (fitSystemFlag) WindowInsetsCompat.CONSUMED else insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
