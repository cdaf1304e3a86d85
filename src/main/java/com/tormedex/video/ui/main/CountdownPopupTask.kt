package com.tormedex.video.ui.main

import com.jason.core.ext.view.gone

// Ticks once per second; after ten ticks it hides the popup and resets the counter.
class CountdownPopupTask(private val activity: MainActivity) : Runnable {
    override fun run() {
        if (activity.countdown < 10) {
            activity.countdown += 1
            activity.handler.postDelayed(this, 1000)
        } else {
            activity.binding.showPop.gone()
            activity.countdown = 1
            activity.handler.removeCallbacks(this)
        }
    }
}
