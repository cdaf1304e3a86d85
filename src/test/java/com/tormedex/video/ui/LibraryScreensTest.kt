/*
 * Checks the favourites, watch history and downloads screens. Each one is filled first through
 * apiService, the AppDatabase DAOs or DownloadManager, then driven through its list and edit bar.
 * Every test opens edit mode and checks that a delete with nothing selected is refused with a
 * toast. It then selects one row, deletes it and waits until both the list and the stored data
 * have one item fewer.
 */
package com.tormedex.video.ui

import com.tormedex.video.AppHost.waitFor
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiStubServer
import app.database.AppDatabase
import app.database2.Download
import app.database2.WatchHistory
import app.util.AppPrefs
import app.util.AppUtils
import com.tormedex.video.AppHost
import com.tormedex.video.R
import com.tormedex.video.down.DownloadEntity
import com.tormedex.video.down.DownloadManager
import com.tormedex.video.network.NetworkApi
import com.tormedex.video.ui.collect.CollectActivity
import com.tormedex.video.ui.collect.CollectFragment
import com.tormedex.video.ui.download.DownloadActivity
import com.tormedex.video.ui.main.HistoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LibraryScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.baseUrl
        ApiStubServer.reset()
    }

    /** Moves the clock past the screens' repeated-tap guard. */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Reads the attached child views, which are the rows currently laid out, not every item in the
     * adapter.
     */
    private fun rows(list: RecyclerView): List<List<String>> {
        AppHost.pump(0.1)
        return (0 until list.childCount).map { AppHost.texts(list.getChildAt(it)) }
    }

    /** Taps a view of a row, after the list has laid out its last change. */
    private fun click(list: RecyclerView, row: Int, id: Int = R.id.ll_content) {
        AppHost.pump(0.1)
        list.getChildAt(row).findViewById<View>(id).performClick()
    }

    @Test
    fun favouritesTabsShowTheUsersCollectionsAndDeleteTheSelected() = runBlocking {
        val api = NetworkApi.apiService
        AppPrefs.setUser(api.register("fan", AppUtils.md5("secret1"), AppUtils.md5("code")).data)
        // Video 7 is collected before 8, and 1 does not land in the type 2 tab. That tab therefore
        // shows two rows, with 8 on top as 城南旧事录.
        for (id in listOf(7, 8, 1)) api.collectVideo(id, 1)

        val activity = AppHost.launch(CollectActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount == 2 }
        // Tab 电视剧 (type 2), newest first, with only its own 编辑 in the title
        assertEquals("城南旧事录", rows(list)[0][0])
        activity.binding.apply {
            // Each of the five tabs has its own edit text in the title bar. Only rightText1, the
            // one for the open tab, is visible.
            assertEquals(listOf(false, true, false, false, false), listOf(rightText, rightText1, rightText2, rightText3, rightText4).map { it.isShown })
            rightText1.performClick()
        }
        val edit = activity.supportFragmentManager.fragments.filterIsInstance<CollectFragment>()
            .single { it.arguments?.getInt("typeId") == 2 }.binding.editInclude
        edit.selectDelText.performClick()
        assertEquals("请选择要删除的收藏", ShadowToast.getTextOfLatestToast())
        // Checking row 0 selects video 8, so the delete leaves only 7 in the server's type 2 list.
        click(list, 0, R.id.image_check)
        edit.selectDelText.performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(7), api.collectList(2, 1).data.map { it.vod_id })
    }

    @Test
    fun historyListsWhatWasWatchedNewestFirstAndDeletesTheSelected() = runBlocking {
        val dao = AppDatabase.get(app).watchHistoryDao()
        dao.deleteAll()
        dao.insert(WatchHistory(videoId = 1, videoName = "星河守望者", videoImg = "", playTitle = "正片", playTime = 65, time = 1000))
        // Its time of 2000 is later than 1000, so this entry is listed first. Its playTime of 3725
        // seconds is 1 h 2 min 5 s, shown as 01:02:05.
        dao.insert(WatchHistory(videoId = 7, videoName = "星河长明", videoImg = "", playTitle = "第3集", playTime = 3725, time = 2000))

        val activity = AppHost.launch(HistoryActivity::class.java)
        val list = activity.binding.recyclerView
        waitFor { list.childCount == 2 }
        assertEquals(listOf("星河长明", "第3集", "观看至 01:02:05"), rows(list)[0].take(3))
        activity.binding.titleBar.tvRight.performClick()
        activity.binding.editInclude.selectDelText.performClick()
        assertEquals("请选择要删除的记录", ShadowToast.getTextOfLatestToast())
        AppHost.pump(0.1)
        // In edit mode, a tap on the row itself selects it. tick then clears the repeat-tap guard
        // before the delete.
        list.getChildAt(0).performClick()
        tick()
        activity.binding.editInclude.selectDelText.performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("星河守望者"), dao.getAll().map { it.videoName })
    }

    @Test
    fun downloadsShowTheStatusOfEachStateAndDeleteTheSelected() = runBlocking {
        val manager = DownloadManager.getInstance(app)
        val dao = AppDatabase.get(app).downloadDao()
        dao.deleteAll()
        // A row written straight into the table with status 3 gives the screen a download that
        // never ran in this test.
        dao.insert(Download(videoId = 3, videoPlayNum = 1, name = "山海归途", status = 3))
        val done = DownloadEntity(vodId = 1, sourceIndex = 1, name = "星河守望者", episode = "正片", url = AppHost.baseUrl + "media/1-1.mp4")
        val segments = DownloadEntity(vodId = 9, sourceIndex = 2, name = "深海迷踪", episode = "第2集", url = AppHost.baseUrl + "media/9-2.m3u8")
        val missing = DownloadEntity(vodId = 2, sourceIndex = 1, name = "长街夜行", episode = "正片", url = AppHost.baseUrl + "media/none.avi")
        for (entity in listOf(done, segments, missing)) assertTrue(manager.download(entity))
        // A copy of done that differs only by id 0 is refused, so the same episode is not queued
        // twice.
        assertFalse(manager.download(done.copy(id = 0)))
        waitFor { done.status == 5 && segments.status == 5 && missing.status == 6 }
        assertEquals(96 * 1024L, File(done.filePath).length())
        // 3 * 24 * 1024 = 73728 bytes in total across the segments.
        assertEquals(3 * 24 * 1024.0, segments.tsSize, 0.0)

        val activity = AppHost.launch(DownloadActivity::class.java)
        val list = activity.binding.recyclerView
        waitFor { list.childCount == 4 }
        // The row an earlier run left downloading shows as paused.
        assertEquals(listOf("下载失败", "已完成", "已完成", "已暂停"),
            (0 until 4).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_speed).text.toString() })

        activity.binding.titleBar.tvRight.performClick()
        activity.binding.selectDeleteText.performClick()
        assertEquals("请选择要删除的下载", ShadowToast.getTextOfLatestToast())
        click(list, 2)
        tick()
        activity.binding.selectDeleteText.performClick()
        // The wait also requires done's file to be gone, which ties row 2 to the done entity.
        // Deleting that row removes both its file and its database row.
        waitFor { list.adapter!!.itemCount == 3 && runBlocking { dao.getAll().size == 3 } && !File(done.filePath).exists() }
    }
}
