/*
 * Spins its image about its centre, one turn per second, endlessly, while it is visible and
 * attached to a window. Attaching starts the spin if visible, and visibility changes start or
 * clear it. Detaching clears it before the base teardown.
 */
package com.tormedex.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

/**
 * 刷新图标：显示时绕中心不停旋转，隐藏或移出窗口时停止。
 */
class RotateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == View.VISIBLE) rotate()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The attach check keeps a spin from starting before the view is in a window;
        // onAttachedToWindow starts it then.
        if (visibility == View.VISIBLE && isAttachedToWindow) rotate() else clearAnimation()
    }

    override fun onDetachedFromWindow() {
        clearAnimation()
        super.onDetachedFromWindow()
    }

    private fun rotate() {
        // The pivot is half the view's own width and height, and the linear interpolator keeps the
        // speed constant across repeats.
        startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }
}
