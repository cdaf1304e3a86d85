package marquee

import android.widget.TextSwitcher

/**
 * Rotates [list] through [switcher], one keyword every three seconds, from start() until stop();
 * resume() goes on from the keyword shown. The texts are plain Strings.
 */
class TextSwitcherManager(private val switcher: TextSwitcher, private val list: List<String>) {
    private var index = 0

    private val next = object : Runnable {
        override fun run() {
            index = (index + 1) % list.size
            switcher.setText(list[index])
            switcher.postDelayed(this, INTERVAL)
        }
    }

    fun start() {
        if (list.isEmpty()) return
        index = 0
        switcher.setInAnimation(switcher.context, android.R.anim.fade_in)
        switcher.setOutAnimation(switcher.context, android.R.anim.fade_out)
        switcher.setCurrentText(list[0])
        resume()
    }

    fun resume() {
        if (list.isEmpty()) return
        stop()
        switcher.postDelayed(next, INTERVAL)
    }

    fun stop() {
        switcher.removeCallbacks(next)
    }

    private companion object {
        const val INTERVAL = 3000L
    }
}
