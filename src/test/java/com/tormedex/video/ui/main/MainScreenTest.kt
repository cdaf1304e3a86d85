/*
 * Exercises MainActivity under Robolectric: the warm-start splash, search entry from the marquee
 * and the fallback page when the category request fails. It also covers config handling (notice,
 * update prompt, last-watched popup), an expired login and the rank and mine tabs. Most tests
 * start from launchMain, which waits for the "电视剧" tab. The config tests go through
 * mainWithConfig, which also waits for appConfigResult and dismisses the dialogs it opened.
 * Started activities are read with nextIntent, and dialogs through shown.
 */
package com.tormedex.video.ui.main

import com.tormedex.video.AppHost.nextIntent as next
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import apiserver.ApiStubServer
import app.database.AppDatabase
import app.database2.WatchHistory
import app.util.AppPrefs
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.AppUtils
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.jason.core.state.ResultState
import com.jason.core.widget.BaseBindingQuickAdapter
import com.tormedex.video.AppHost
import com.tormedex.video.R
import com.tormedex.video.adapter.RankAdapter
import com.tormedex.video.databinding.ItemRankBinding
import com.tormedex.video.ui.collect.CollectActivity
import com.tormedex.video.ui.mine.FeedbackActivity
import com.tormedex.video.ui.mine.SettingActivity
import com.tormedex.video.base.appViewModel
import com.tormedex.video.dialog.NoticeDialog
import com.tormedex.video.model.bean.AppConfig
import com.tormedex.video.model.bean.User
import com.tormedex.video.ui.login.LoginActivity
import com.tormedex.video.ui.search.SearchActivity
import com.tormedex.video.ui.splash.SplashHotActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URI
import java.time.Duration

/** MainActivity and its home tab against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun setUp() {
        // Read only for its side effect before the server reset; the value is discarded.
        AppHost.baseUrl
        ApiStubServer.reset()
    }

    /**
     * ShadowDialog keeps every dialog that was ever shown; filtering on isShowing drops the
     * dismissed ones.
     */
    private fun shown(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun launchMain(): MainActivity = AppHost.launch(MainActivity::class.java).also { main ->
        assertTrue(AppHost.pump { AppHost.texts(main).contains("电视剧") })
    }

    @Test
    fun comingBackFromTheBackgroundShowsTheWarmStartSplash() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The first launch starts no other activity, so the splash checked below comes from the
        // return alone.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Pause, stop and start stand for going to the background and coming back.
        controller.pause().stop().start()
        assertEquals(SplashHotActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun keywordOrTickerOpensSearch() {
        val fragment = launchMain().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // The marquee's current child is the keyword on display at that moment.
        val keyword = fragment.binding.marquee.currentView as TextView
        assertTrue(AppHost.pump { keyword.text.isNotEmpty() })
        keyword.performClick()
        val search = next()
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // Tapping a keyword passes its text as the keyword extra.
        assertEquals(keyword.text.toString(), search.getStringExtra("keyword"))
        // Tapping the marquee itself rather than a keyword opens search with no keyword extra.
        fragment.binding.marquee.performClick()
        val blank = next()
        assertEquals(SearchActivity::class.java.name, blank.component!!.className)
        assertFalse(blank.hasExtra("keyword"))
    }

    @Test
    fun categoryFailureOpensTheBrowserPage() {
        // The port is kept so that the finally block can restart the server where AppHost.baseUrl
        // still points.
        val port = URI(AppHost.baseUrl).port
        // With the server stopped, the category request fails and MainActivity opens a web page
        // instead.
        ApiStubServer.stop()
        try {
            AppHost.launch(MainActivity::class.java)
            val browser = next()
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals("https://site.example", browser.dataString)
            // The first attempt names one browser activity explicitly.
            assertEquals("com.android.browser.BrowserActivity", browser.component!!.className)
            // Where that browser is missing, another one opens the page.
            val other = ComponentName("org.example.web", "org.example.web.BrowserActivity")
            shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
                addActivityIfNotPresent(other)
                addIntentFilterForActivity(other, IntentFilter(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addDataScheme("https")
                })
            }
            // With activity checking on, starting an activity that nothing resolves throws. The
            // named browser is not installed, so the app has to fall back to a plain ACTION_VIEW
            // intent, which the added activity handles.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
            AppHost.launch(MainActivity::class.java)
            // The fallback intent carries no component, only the same URL.
            assertEquals(null to "https://site.example", next().let { it.component to it.dataString })
        } finally {
            // The server is restarted on the same port even when an assertion fails, so later
            // tests still reach it.
            ApiStubServer.start(port)
        }
    }

    @Test
    fun configShowsNoticeAndStoresSwitches() {
        // Cleared first, so a true value read later can only have come from the config.
        AppPrefs.isFullscreenRemoveDetailAd = false
        launchMain()
        assertTrue(AppHost.pump { shown().any { it is NoticeDialog } })
        val notice = shown().filterIsInstance<NoticeDialog>().single()
        assertTrue(AppHost.texts(notice.window!!.decorView).contains("欢迎使用，本站影片均为演示内容。"))
        assertTrue(AppPrefs.isFullscreenRemoveDetailAd)
        // Either of the two share URLs is accepted.
        assertTrue(AppPrefs.shareUrl in listOf("https://share.example/a", "https://share.example/b"))
    }

    /** MainActivity once the stand-in's config was handled, its dialogs closed. */
    private fun mainWithConfig(): MainActivity = launchMain().also { main ->
        assertTrue(AppHost.pump { main.viewModel.appConfigResult.value != null })
        // Dismissed so that callers can pick out their own dialogs with single.
        shown().forEach { it.dismiss() }
    }

    @Test
    fun newerVersionPromptsForcedWhenConfigured() {
        val main = mainWithConfig()
        val config = (main.viewModel.appConfigResult.value as ResultState.Success).data
        // One above the installed version code, so the config counts as newer.
        val newer = config.version.copy(versionCode = AppUtils.getAppVersionCode() + 1, versionName = "9.9")
        for (force in listOf(0, 1)) {
            // Setting the LiveData value shows the prompt directly, which is why it is read
            // without pumping.
            main.viewModel.appConfigResult.value = ResultState.Success(config.copy(version = newer.copy(versionForce = force)))
            val prompt = shown().single { it !is NoticeDialog }
            val texts = AppHost.texts(prompt.window!!.decorView)
            assertTrue(texts.containsAll(listOf("发现新版本：9.9", "1.修复已知问题\n2.优化播放体验", "升级")))
            // With versionForce 0 the prompt offers "取消" and can be cancelled; with 1 it offers
            // neither.
            assertEquals(force == 0, texts.contains("取消"))
            assertEquals(force == 0, shadowOf(prompt).isCancelable)
            // Dismissed so that the next pass again finds exactly one prompt.
            prompt.dismiss()
        }
    }

    @Test
    fun noUpdateOffersTheLastWatchedVideoForTenSeconds() {
        val dao = AppDatabase.get(RuntimeEnvironment.getApplication()).watchHistoryDao()
        // One history entry, for video 7, which the popup is expected to name.
        runBlocking { dao.insert(WatchHistory(videoId = 7, videoName = "深海迷踪", videoImg = "", playTitle = "第2集", time = 1)) }
        // The stand-in's config names the installed version, so no update: the popup offers the video.
        val main = mainWithConfig()
        assertTrue(AppHost.pump { main.binding.showPop.isShown })
        assertTrue(shown().isEmpty())
        assertTrue(main.binding.showTime.text.contains("深海迷踪"))
        // At 5 seconds the popup is still up and by 11 it is gone, so it closes between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(main.binding.showPop.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(main.binding.showPop.isShown)
    }

    @Test
    fun expiredTokenAsksToLogInAgain() {
        val stale = User("demo", "stale-token")
        AppPrefs.setUser(stale)
        // Set in both places so the test can show that both get cleared.
        appViewModel.userLiveData.value = stale
        launchMain()
        assertTrue(AppHost.pump { shown().any { it is MaterialDialog } })
        // The rejected token clears the user from the LiveData and from AppPrefs.
        assertNull(appViewModel.userLiveData.value)
        assertNull(AppPrefs.user)
        val prompt = shown().filterIsInstance<MaterialDialog>().single()
        assertTrue(AppHost.texts(prompt.window!!.decorView).contains("登录信息失效请重新登录"))
        // The positive button leads to LoginActivity.
        prompt.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
    }

    /** Taps a view of the main screen (a bottom tab, a row of a page), past the repeated-tap guard. */
    private fun tap(main: MainActivity, id: Int) {
        // Waiting 600 ms first keeps consecutive taps from being ignored; idle afterwards runs the
        // work that the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRankTabListsVideosByHitsLoadsMoreAndOpensARow() {
        val main = launchMain()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        tap(main, R.id.navigation_main_top)
        val rank = main.supportFragmentManager.fragments.filterIsInstance<RankFragment>().single().binding
        val list = rank.recyclerView
        // The first rank page holds ten rows.
        AppHost.waitFor { list.adapter!!.itemCount == 10 }
        assertEquals(listOf("星河长明", "星河少年团", "星河守望者", "星河之外", "深海迷踪"), (list.adapter as RankAdapter).data.take(5).map { it.vod_name })
        list.scrollToPosition(4)
        AppHost.pump(0.1)
        val rows = (3..4).map { (list.findViewHolderForAdapterPosition(it) as BaseBindingQuickAdapter.BaseBindingHolder).binding as ItemRankBinding }
        // The fourth row shows the rank icon with text "4"; the fifth hides it and shows "5 " with
        // a trailing space.
        assertEquals(listOf(true to "4", false to "5 "), rows.map { it.ivRank.isShown to it.rankText.text })
        // What reaching the list's end does.
        rank.refreshLayout.autoLoadMore()
        // One second of looper time lets the load-more run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Six more rows arrive, sixteen in all.
        AppHost.waitFor { list.adapter!!.itemCount == 16 }
        list.scrollToPosition(0)
        AppHost.pump(0.1)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_content).performClick()
        // The top row is video 7.
        assertEquals(7, next().getIntExtra("videoId", 0))
        tap(main, R.id.navigation_main_home)
        // Going back to home must show the very same MainFragment instance, not a new one.
        assertTrue(home.isVisible && main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single() === home)
    }

    @Test
    fun theMineTabFollowsTheUserAndOpensFavouritesFeedbackAndSettings() {
        // Logged out in both places before launch, so the mine tab starts signed out.
        AppPrefs.setUser(null)
        appViewModel.userLiveData.value = null
        val main = launchMain()
        tap(main, R.id.navigation_main_me)
        val account = main.findViewById<TextView>(R.id.tv_login)
        assertEquals("登录 / 注册", account.text)
        // The login screen this tap starts is then obtained through AppHost.startNext.
        tap(main, R.id.tv_login)
        (AppHost.startNext() as LoginActivity).binding.apply {
            nameEdit.setText("demo")
            passEdit.setText("123456")
            loginButton.performClick()
        }
        // The mine tab's own TextView updates after login without reopening the tab.
        AppHost.waitFor { account.text == "demo" }
        val pages = listOf(R.id.tv_collect to CollectActivity::class.java, R.id.tv_feedback to FeedbackActivity::class.java, R.id.setting to SettingActivity::class.java)
        // Each entry must open its own page; tap waits between the taps.
        for ((id, page) in pages) {
            tap(main, id)
            assertEquals(page.name, next().component!!.className)
        }
        AppHost.launch(SettingActivity::class.java).binding.logoutButton.performClick()
        // Logging out from Settings resets the mine tab's label straight away.
        assertEquals("登录 / 注册", account.text)
    }
}
