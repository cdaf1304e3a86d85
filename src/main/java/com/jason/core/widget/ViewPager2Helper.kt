/*
 * Adapts ViewPager2's page-change callback to a MagicIndicator by relaying each event unchanged,
 * so the indicator tracks swipes as they happen.
 */
package com.jason.core.widget

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {

    /**
     * Forwards the pager's scrolling, selection and scroll-state changes to the indicator.
     */
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        // The callback is registered and never unregistered, so calling bind twice on one pager
        // sends every event to the indicator twice.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }
}
