/*
 * Checks that FitSystemBarFrameLayout turns system-bar insets into padding only on the sides set
 * with setPaddingInsets.
 */
package com.ixtenia.fitsystembar

import android.app.Activity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ixtenia.fitsystembar.base.FitSystemBarFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FitSystemBarFrameLayoutTest {
    /**
     * Left 10, top 60, right 20, bottom 120, each value different so that padding on a wrong side
     * shows.
     */
    private val bars = WindowInsetsCompat.Builder()
        .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 60, 20, 120)).build()

    @Test
    fun padsOnlyTheFlaggedSides() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = FitSystemBarFrameLayout(activity)
        activity.setContentView(layout)
        layout.setPaddingInsets(start = true, top = true, end = true, bottom = false)
        ViewCompat.dispatchApplyWindowInsets(layout, bars)
        // In the default left-to-right direction start is left and end is right, so bottom's 120
        // is the only inset dropped, giving 10, 60, 20, 0.
        assertEquals(listOf(10, 60, 20, 0), listOf(layout.paddingLeft, layout.paddingTop, layout.paddingRight, layout.paddingBottom))
    }
}
