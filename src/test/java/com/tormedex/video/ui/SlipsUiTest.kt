/*
 * Covers single slips in screens, list rows, dialogs and list-state binding, each checked on its
 * own. Row, dialog and list-state checks run on host, a bare AppCompatActivity. The password and
 * category checks launch the real screens instead, the latter against a reset ApiStubServer. Each
 * check sets up one state, applies a second call or input, and asserts that the earlier state does
 * not leak into the result.
 */
package com.tormedex.video.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiStubServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tormedex.video.AppHost
import com.tormedex.video.adapter.SearchResultAdapter
import com.tormedex.video.dialog.FullVideoShareDialog
import com.tormedex.video.dialog.VideoInfoBottomSheetDialog
import com.tormedex.video.ext.bindListState
import com.tormedex.video.ext.loadMore
import com.tormedex.video.ext.setupMultiState
import com.tormedex.video.model.bean.Video
import com.tormedex.video.model.bean.videoInfo.VideoPlay
import com.tormedex.video.ui.home.HomeFragment
import com.tormedex.video.ui.home.itemview.VideoItem3
import com.tormedex.video.ui.login.ForgetActivity
import com.tormedex.video.ui.login.RegActivity
import com.tormedex.video.ui.main.MainActivity
import com.tormedex.video.ui.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uistate.ListDataUiState
import java.time.Duration

/** Slips on the screens, rows and dialogs. */
@RunWith(RobolectricTestRunner::class)
class SlipsUiTest {

    /**
     * setup() takes the activity through create, start and resume. This gives a live window for
     * dialogs and a context for views.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun anEmptyPasswordAsksForThePassword() {
        AppHost.launch(ForgetActivity::class.java).binding.apply {
            nameEdit.setText("demo")
            protectionCodeEdit.setText("1234")
            forgetButton.performClick()
        }
        // The toast is cleared before the register screen, so the second check can pass only on
        // that screen's own toast.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        AppHost.launch(RegActivity::class.java).binding.apply {
            nameInput.setText("newbie")
            protectionCodeInput.setText("code")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            registerButton.performClick()
        }
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRecycledHomeRowDropsTheOldSummary() {
        val activity = host()
        val row = VideoItem3()
        val holder = row.onCreateViewHolder(LayoutInflater.from(activity), FrameLayout(activity))
        // The same holder is bound twice, as a recycled row would be. The second video has no
        // summary, so the summary view must not stay visible.
        row.onBindViewHolder(holder, Video(vod_name = "甲", vod_summary = "旧简介"))
        assertEquals(View.VISIBLE, holder.binding.tvContent.visibility)
        row.onBindViewHolder(holder, Video(vod_name = "乙"))
        assertNotEquals(View.VISIBLE, holder.binding.tvContent.visibility)
    }

    @Test
    fun videoInfoLeavesMissingFieldsBlank() {
        val activity = host()
        // Both a missing VideoPlay and one whose actor is null must still show the 主演： label and
        // never the text null.
        for (data in listOf(null, VideoPlay(vod_name = "深海迷踪", vod_actor = null))) {
            val dialog = VideoInfoBottomSheetDialog(activity, 800, data).apply { show() }
            val texts = AppHost.texts(dialog.window!!.decorView)
            assertTrue(texts.toString(), texts.contains("主演：") && texts.none { it.contains("null") })
            dialog.dismiss()
        }
    }

    @Test
    fun searchRowsShowTheirTitleWithoutAKeyword() {
        val activity = host()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        // The adapter is given no keyword, yet the row must still show the title.
        list.adapter = SearchResultAdapter().apply { setList(listOf(Video(vod_name = "星河之外", type_id = 1))) }
        assertTrue(AppHost.pump { list.childCount > 0 })
        assertTrue(AppHost.texts(list.getChildAt(0)).contains("星河之外"))
    }

    @Test
    fun anEmptyLoadMorePageKeepsTheLoadedList() {
        val activity = host()
        val refresh = SmartRefreshLayout(activity)
        val state = setupMultiState(refresh) {}
        val adapter = SearchResultAdapter()
        bindListState(ListDataUiState(true, isRefresh = true, hasMore = true, listData = arrayListOf(Video(vod_name = "甲"))), adapter, state, refresh)
        // After a refresh with one row, an empty load-more page must keep that row and leave the
        // refresh layout visible. Only the empty refresh that follows hides it.
        bindListState(ListDataUiState<Video>(true, isRefresh = false, isEmpty = true), adapter, state, refresh, "没有找到相关影片")
        assertEquals(listOf("甲"), adapter.data.map { it.vod_name })
        assertEquals(View.VISIBLE, refresh.visibility)
        bindListState(ListDataUiState<Video>(true, isRefresh = true, isEmpty = true), adapter, state, refresh, "没有找到相关影片")
        assertNotEquals(View.VISIBLE, refresh.visibility)
        // A failed load-more leaves load-more open for another try.
        bindListState(ListDataUiState(true, isRefresh = true, hasMore = true, listData = arrayListOf(Video(vod_name = "甲"))), adapter, state, refresh)
        bindListState(ListDataUiState<Video>(false, "网络错误"), adapter, state, refresh)
        // Lets any work delayed on the main looper run before load-more is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(refresh.loadMore().autoLoadMore())
    }

    @Test
    fun eachShareCarriesTheVideoItWasOpenedFor() {
        val activity = host()
        val wx = ComponentName("com.tencent.mm", "com.tencent.mm.ShareActivity")
        shadowOf(activity.packageManager).apply {
            // A share target is registered for ACTION_SEND with text/plain, so the share tap
            // resolves and the started intent is recorded.
            addActivityIfNotPresent(wx)
            addIntentFilterForActivity(wx, IntentFilter(Intent.ACTION_SEND).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("text/plain")
            })
        }
        val dialog = FullVideoShareDialog(activity, activity)
        val anchor = activity.window.decorView
        dialog.showSharePopup(anchor, true, 1, "第一部", "")
        dialog.dismissPopup()
        // The same dialog is shown for video 1, dismissed, then shown for video 2. The shared
        // subject must be the second title.
        dialog.showSharePopup(anchor, true, 2, "第二部", "")
        dialog.binding.tvWx.performClick()
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("第二部", sent.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun reloadedCategoriesKeepOnePagePerTab() {
        AppHost.baseUrl
        ApiStubServer.reset()
        val main = AppHost.launch(MainActivity::class.java)
        assertTrue(AppHost.pump { AppHost.texts(main).contains("电视剧") })
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val pages = { fragment.childFragmentManager.fragments.filterIsInstance<HomeFragment>() }
        // The page count is taken before reloading. A reload that added pages alongside the old
        // ones would change it.
        val before = pages().size
        val first = fragment.viewModel.categoryState().value
        fragment.viewModel.loadCategories()
        // Waits by identity for the reloaded state, then lets the pager settle before the item and
        // page counts are read.
        assertTrue(AppHost.pump { fragment.viewModel.categoryState().value !== first })
        AppHost.pump(0.5)
        assertEquals(5, fragment.binding.viewPage2.adapter!!.itemCount)
        assertEquals(before, pages().size)
    }
}
