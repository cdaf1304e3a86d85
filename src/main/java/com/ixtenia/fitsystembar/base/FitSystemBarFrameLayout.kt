/*
 * A FrameLayout that decides, per side, whether to fit system bars, and tells registered listeners
 * its layout bounds after each layout pass. Each side's flag is read from XML attributes during
 * construction and can be changed later with setPaddingInsets. FitSystemBarHelper reads the flags
 * through a callback, and a flag that was never set counts as true. The init block reads the
 * attributes first and only then calls helper.setup().
 */
package com.ixtenia.fitsystembar.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.ixtenia.fitsystembar.FitSystemBarHelper
import com.ixtenia.fitsystembar.FitSystemBarHelper.Orientation
import com.ixtenia.fitsystembar.R
import listener.OnLayoutRectChangeListener

open class FitSystemBarFrameLayout @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    protected val TAG by lazy { javaClass.simpleName }

    /**
     * The lambda reads the flag fields each time the helper calls it, so later flag changes are
     * seen without rebuilding the helper. It is created lazily, on the first helper call inside
     * init.
     */
    private val helper: FitSystemBarHelper by lazy {
        FitSystemBarHelper(this, TAG) { orientation ->

            return@FitSystemBarHelper when (orientation) {
                Orientation.Start -> paddingInsetFlag(paddingStartSystemWindowInsets)
                Orientation.Top -> paddingInsetFlag(paddingTopSystemWindowInsets)
                Orientation.End -> paddingInsetFlag(paddingEndSystemWindowInsets)
                Orientation.Bottom -> paddingInsetFlag(paddingBottomSystemWindowInsets)
            }
        }
    }

    /**
     * 标识上方是否消耗 Rect
     */
    protected var paddingTopSystemWindowInsets: Boolean? = null

    /**
     * 标识下方是否消耗 Rect
     */
    protected var paddingBottomSystemWindowInsets: Boolean? = null

    /**
     * 标识左方是否消耗 Rect
     */
    protected var paddingStartSystemWindowInsets: Boolean? = null

    /**
     * 标识右方是否消耗 Rect
     */
    protected var paddingEndSystemWindowInsets: Boolean? = null

    init {
        if (attrs != null) {
            val array =
                context.obtainStyledAttributes(
                    attrs, R.styleable.FitSystemBarFrameLayout
                )
            // The hasValue check leaves a missing attribute as null instead of forcing a value.
            // For example, fs_fitSystemTop="false" stores false, and an absent attribute stays
            // null, which the callback turns into true.
            if (array.hasValue(R.styleable.FitSystemBarFrameLayout_fs_fitSystemTop)) {
                paddingTopSystemWindowInsets = array.getBoolean(
                    R.styleable.FitSystemBarFrameLayout_fs_fitSystemTop, true
                )
            }
            if (array.hasValue(R.styleable.FitSystemBarFrameLayout_fs_fitSystemBottom)) {
                paddingBottomSystemWindowInsets = array.getBoolean(
                    R.styleable.FitSystemBarFrameLayout_fs_fitSystemBottom, true
                )
            }
            if (array.hasValue(R.styleable.FitSystemBarFrameLayout_fs_fitSystemStart)) {
                paddingStartSystemWindowInsets = array.getBoolean(
                    R.styleable.FitSystemBarFrameLayout_fs_fitSystemStart, true
                )
            }
            if (array.hasValue(R.styleable.FitSystemBarFrameLayout_fs_fitSystemEnd)) {
                paddingEndSystemWindowInsets = array.getBoolean(
                    R.styleable.FitSystemBarFrameLayout_fs_fitSystemEnd, true
                )
            }
            if (array.hasValue(R.styleable.FitSystemBarFrameLayout_fs_safeCutOutPadding)) {
                helper.setSafeCutOutPadding(
                    array.getBoolean(
                        R.styleable.FitSystemBarFrameLayout_fs_safeCutOutPadding, true
                    )
                )
            }
            if (array.hasValue(R.styleable.FitSystemBarFrameLayout_fs_debug)) {
                helper.setDebug(
                    array.getBoolean(
                        R.styleable.FitSystemBarFrameLayout_fs_debug, false
                    )
                )
            }
            // The array is recycled right after the last read and before setup.
            array.recycle()
        }
        // setup runs even when attrs is null, with all four flags still unset.
        helper.setup()
    }

    private val onLayoutRectChangeListener: MutableList<OnLayoutRectChangeListener> =
        mutableListOf()

    /**
     * The contains check keeps duplicates out, so a listener added twice is called once per
     * layout.
     */
    fun addOnLayoutRectChangeListener(listener: OnLayoutRectChangeListener) {
        if (!onLayoutRectChangeListener.contains(listener)) {
            onLayoutRectChangeListener.add(listener)
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    fun removeOnLayoutRectChangeListener(listener: OnLayoutRectChangeListener) {
        if (onLayoutRectChangeListener.contains(listener)) {
            onLayoutRectChangeListener.remove(listener)
        }
    }

    /**
     * 设置调试模式
     */
    fun setDebug(isDebug: Boolean) {
        helper.setDebug(isDebug)
    }

    /**
     * 设置安全安全区域
     */
    fun setSafeCutOutPadding(isSafeCutOutPadding: Boolean) {
        helper.setSafeCutOutPadding(isSafeCutOutPadding)
    }


    private fun paddingInsetFlag(flag: Boolean?): Boolean {
        // A null flag, meaning unset, is treated as true.
        return flag ?: true
    }

    /**
     * 设置是否消耗掉 系统栏 rect
     */
    fun setFitSystemFlag(isFitSystemFlag: Boolean) {
        helper.setFitSystemFlag(isFitSystemFlag)
    }

    /**
     * 设置各自是否消耗掉rect
     */
    fun setPaddingInsets(start: Boolean, top: Boolean, end: Boolean, bottom: Boolean) {
        // All four flags are overwritten, so none stays null after this call.
        paddingTopSystemWindowInsets = top
        paddingBottomSystemWindowInsets = bottom
        paddingStartSystemWindowInsets = start
        paddingEndSystemWindowInsets = end
        // New insets are requested so the helper sees the changed flags on the next dispatch.
        ViewCompat.requestApplyInsets(this)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Listeners run after super has placed the children, in the order they were added, on
        // every pass, even when changed is false.
        onLayoutRectChangeListener.forEach { listener ->
            listener.onLayoutRectChanged(changed, left, top, right, bottom)
        }
    }
}
