/*
 * Starts the app at SplashActivity and keeps calling AppHost.startNext until it returns a
 * MainActivity. It then waits for that screen to show the five category tab names. Finally it
 * checks that the visible view of the MainFragment marquee reads 星河守望者.
 */
package com.tormedex.video

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tormedex.video.ui.main.MainActivity
import com.tormedex.video.ui.main.MainFragment
import com.tormedex.video.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherReachesTheCategoryTabsAndKeywords() {
        AppHost.launch(SplashActivity::class.java)
        var main: FragmentActivity? = null
        // Only a MainActivity ends the wait and is kept in main. Any other started activity leaves
        // main null and the polling goes on.
        assertTrue(AppHost.pump { (AppHost.startNext() as? MainActivity)?.also { main = it } != null })
        val tabs = listOf("推荐", "电影", "电视剧", "动漫", "综艺")
        assertTrue(AppHost.pump { AppHost.texts(main!!).containsAll(tabs) })
        val fragment = main!!.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val keyword = (fragment.binding.marquee.currentView as TextView).text.toString()
        assertEquals("星河守望者", keyword)
    }
}
