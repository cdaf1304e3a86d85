/*
 * Drives SearchActivity: hot searches, saved history, searching into five type tabs, and leaving
 * the results by cancel or back. Each test resets ApiStubServer and empties the saved history. The
 * search helper types a keyword into the title bar and taps search. results moves the pager to a
 * tab and waits until that tab's fragment has a view and a non-empty SearchResultAdapter.
 */
package com.tormedex.video.ui

import com.tormedex.video.AppHost.waitFor
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import apiserver.ApiStubServer
import app.util.AppPrefs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.tormedex.video.AppHost
import com.tormedex.video.R
import com.tormedex.video.adapter.SearchResultAdapter
import com.tormedex.video.ui.search.SearchActivity
import com.tormedex.video.ui.search.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {

    @Before
    fun setUp() {
        AppHost.baseUrl
        ApiStubServer.reset()
        AppPrefs.saveSearchHistory("[]")
    }

    private fun search(activity: SearchActivity, keyword: String) {
        activity.binding.titleBar.keywordEditText.setText(keyword)
        activity.binding.titleBar.searchText.performClick()
    }

    /** The result page of a tab (0 全部, 1 电视剧, 2 电影, …) once it has loaded rows. */
    private fun results(activity: SearchActivity, tab: Int): SearchResultAdapter {
        // Moving the pager first makes the page for that tab get created and load.
        activity.binding.viewPager.currentItem = tab
        var adapter: SearchResultAdapter? = null
        waitFor {
            val page = activity.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>()
                .firstOrNull { it.arguments?.getInt("typeId") == listOf(0, 2, 1, 3, 4)[tab] && it.view != null }
            adapter = page?.binding?.refreshRecyclerview?.recyclerView?.adapter as? SearchResultAdapter
            adapter?.data?.isNotEmpty() == true
        }
        return adapter!!
    }

    @Test
    fun hotSearchesShowTheirTagsAndATapSearches() {
        val activity = AppHost.launch(SearchActivity::class.java)
        val list = activity.binding.hotRecyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.getChildAt(0) != null }
        // Each hot row reads name, tag, then description. The first row carries the tag 荐 and the
        // second carries 热.
        assertEquals(listOf("星河长明", "荐", "古城灯火下的相守"), AppHost.texts(list.getChildAt(0)))
        assertEquals("热", AppHost.texts(list.getChildAt(1))[1])

        list.getChildAt(0).findViewById<View>(R.id.ll_content).performClick()
        assertEquals("星河长明", activity.binding.titleBar.keywordEditText.text.toString())
        assertEquals("星河长明", results(activity, 0).data.single().vod_name)
    }

    @Test
    fun historyKeepsFiftyNewestFirstSurvivesARestartAndClearsAfterConfirming() {
        // Seeds the saved history with the JSON array ["k1", …, "k50"], a full list of 50.
        AppPrefs.saveSearchHistory((1..50).joinToString(",", "[", "]") { "\"k$it\"" })
        val activity = AppHost.launch(SearchActivity::class.java)
        // 星河 goes on top and pushes out k50, keeping the list at 50. k10 is then moved to the
        // front rather than added twice, giving k10, 星河, k1, k2 … with the size unchanged.
        search(activity, "星河")
        search(activity, "k10")
        val history = AppPrefs.searchHistory
        assertEquals(50, history.size)
        assertEquals(listOf("k10", "星河", "k1"), history.take(3))
        assertFalse(history.contains("k50"))

        val again = AppHost.launch(SearchActivity::class.java)
        assertEquals(listOf("k10", "星河"), AppHost.texts(again.binding.historyFlow).take(2))
        again.binding.clearImage.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        AppHost.pump(0.2)
        assertEquals("已清空搜索记录", ShadowToast.getTextOfLatestToast())
        assertTrue(AppPrefs.searchHistory.isEmpty())
        // Confirming the clear empties AppPrefs and hides the whole history block.
        assertFalse(again.binding.historyLayout.isShown)
    }

    @Test
    fun searchShowsMatchesInFiveTypeTabsWithTheKeywordInBold() {
        val activity = AppHost.launch(SearchActivity::class.java)
        activity.binding.titleBar.searchText.performClick()
        // A search with an empty keyword is refused, and the result pager stays hidden.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.binding.viewPager.isShown)

        search(activity, "星河")
        val tabs = activity.binding.tabLayout
        assertEquals(listOf("全部", "电视剧", "电影", "动漫", "综艺"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(setOf(1, 2, 3, 4), results(activity, 0).data.map { it.type_id }.toSet())
        // Tab 2 holds type 1, so the bold check below uses the page whose typeId is 1.
        val movies = results(activity, 2)
        assertEquals(listOf("星河守望者", "星河之外"), movies.data.map { it.vod_name })
        val list = activity.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>()
            .first { it.arguments?.getInt("typeId") == 1 }.binding.refreshRecyclerview.recyclerView
        waitFor { list.getChildAt(0) != null }
        val name = list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text as Spanned
        val bold = name.getSpans(0, name.length, StyleSpan::class.java).single()
        // The span covers characters 0 to 2 of 星河守望者, which are the two characters of the keyword
        // 星河.
        assertEquals(0 to 2, name.getSpanStart(bold) to name.getSpanEnd(bold))
    }

    @Test
    fun cancelAndBackLeaveTheResultsAndASecondCancelCloses() {
        val activity = AppHost.launch(SearchActivity::class.java)
        search(activity, "星河")
        assertTrue(activity.binding.viewPager.isShown)
        activity.binding.titleBar.cancelText.performClick()
        assertFalse(activity.binding.viewPager.isShown)
        assertTrue(activity.binding.scrollView.isShown)

        search(activity, "星河")
        // Only ACTION_DOWN is sent. Like cancel, back leaves the results without closing the
        // screen. A cancel while no results are shown then closes it.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(activity.binding.viewPager.isShown)
        assertFalse(activity.isFinishing)
        activity.binding.titleBar.cancelText.performClick()
        assertTrue(activity.isFinishing)
    }
}
