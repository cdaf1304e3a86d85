/*
 * Drives VideoDetailActivity under Robolectric against ApiStubServer, which setUp resets so every
 * test starts from the same data file. Each test opens a video id through open, which waits until
 * the data has loaded and the player has left the normal state. The test then taps views, often
 * inside dialogs, sheets or popups found through inWindow. It checks the fragment, the player,
 * AppPrefs, the watch-history database or what the server received. tap moves the fake clock
 * before each click so repeated taps register, and steps that need a user log in through the API
 * for a token.
 */
package com.tormedex.video.ui.video

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiStubServer
import cast.session.CastSessionHost
import client.CastClientImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import app.database.AppDatabase
import app.util.AppPrefs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.shuyu.gsyvideoplayer.c_2
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.Companion.CURRENT_STATE_AUTO_COMPLETE
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.Companion.CURRENT_STATE_NORMAL
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.Companion.CURRENT_STATE_PLAYING
import com.tormedex.video.adapter.CommentAdapter
import com.tormedex.video.down.DownloadManager
import com.tormedex.video.AppHost
import com.tormedex.video.R
import com.tormedex.video.model.bean.User
import com.tormedex.video.network.NetworkApi
import com.tormedex.video.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** Video 8 of the API stand-in: a six-episode series with no ad gate; video 7 is updated weekly. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: VideoDetailActivity
    /**
     * Read through activity on each access because open and some tests reassign activity; a stored
     * value would keep the previous activity's player.
     */
    private val player get() = activity.binding.videoPlayer

    @Before
    fun setUp() {
        // The value is discarded. ApiStubServer.reset then reloads api-data.json, restoring the
        // data users, and drops registered users, collections, scores, comments and feedback.
        AppHost.baseUrl
        ApiStubServer.reset()
        // Starts logged out, so collecting and commenting ask for a login unless a test logs in
        // first.
        AppPrefs.setUser(null)
        // Auto-next is off so a finished episode stays at auto-complete; only the more-popup test
        // turns it on.
        AppPrefs.setSetting(AppPrefs.setting.apply { isAutoNext = false })
    }

    /**
     * With loaded false it returns right after launch, for ids whose load is meant to fail.
     * Otherwise it fails the test unless the data arrives and playback leaves the normal state
     * within the pump limit.
     */
    private fun open(id: Int, loaded: Boolean = true): VideoDetailFragment {
        activity = AppHost.launch(VideoDetailActivity::class.java, Intent(app, VideoDetailActivity::class.java).putExtra("videoId", id))
        // first() throws NoSuchElementException if launch returns before a VideoDetailFragment has
        // been added.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<VideoDetailFragment>().first()
        if (loaded) assertTrue(AppHost.pump(10.0) { fragment.data != null && player.currentState != CURRENT_STATE_NORMAL })
        return fragment
    }

    /** Moves the clock past the repeated-tap guard, then taps. */
    private fun tap(view: View) {
        // idleFor also runs every main-thread task due within those 600 ms, so pending UI work
        // finishes before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    /**
     * Polls rather than reading once, because the toast may only appear after a server reply. The
     * message names the expected text on failure.
     */
    private fun toast(text: String) = assertTrue("no toast $text", AppHost.pump(10.0) { ShadowToast.getTextOfLatestToast() == text })

    /** Taps an item of a list (at [id] inside it when given), laying the list out first. */
    private fun RecyclerView.tapItem(position: Int, id: Int? = R.id.ll_content) {
        // A list created here has no child views until it is measured and laid out. An item tapped
        // must fall inside the 2000-pixel square, or findViewHolderForAdapterPosition gives null
        // and the !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 2000, 2000)
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        // A null id taps the whole item view; the default taps R.id.ll_content inside it.
        tap(if (id == null) item else item.findViewById(id))
    }

    /** A view in the newest window (dialog, sheet or popup) that has one with [id]. */
    private fun <T : View> inWindow(id: Int): T =
        WindowManagerGlobal.getInstance().windowViews.reversed().firstNotNullOf { it.findViewById<T>(id) }

    @Test
    fun openingAVideoShowsItsDetailsAndRecommendations() {
        val fragment = open(7)
        with(fragment.binding) {
            assertEquals("星河长明", titleText.text)
            assertEquals("8.3", scoreText.text)
            // The bar shows half of a score out of 10: 8.3 gives 4.15, and the 0.26 tolerance
            // accepts anything from 3.89 to 4.41.
            assertEquals(8.3f / 2, ratingBar.rating, 0.26f)
            assertEquals("2024/大陆/古装/爱情", wordsText.text)
            assertEquals("每周五更新/更新至8集", selectMoreText.text)
            assertFalse(collectText.isSelected)
        }
        // ApiStubServer recommends videos of the same type_id other than this one, in data order,
        // capped at six.
        assertEquals(listOf("城南旧事录", "深海迷踪", "东京晴天"), fragment.recommendAdapter.data.map { it.vod_name })
    }

    @Test
    fun aFailedLoadShowsTheErrorPage() {
        // Video 999 is not in the data, so video/info replies with code 1 and 影片不存在. Waiting for a
        // loaded state would only time out.
        val fragment = open(999, loaded = false)
        toast("影片不存在")
        assertEquals(View.INVISIBLE, fragment.binding.scrollView.visibility)
    }

    @Test
    fun anEpisodePlaysAndAFailedParseMovesToTheServerSource() {
        val fragment = open(8)
        assertEquals("城南旧事录 第1集", activity.findViewById<TextView>(R.id.title).text)
        // The header map is empty because episode 1 played without a video/parse reply, and that
        // reply is what carries Referer.
        assertTrue(fragment.header.isEmpty())
        // The parser name here is bad, neither a nor b, so ApiStubServer.jx answers code 404 and
        // the episode must fall back to the server's own parse.
        AppPrefs.setJxVideoUrls(mutableListOf(AppHost.baseUrl + "jx/bad?url="))
        fragment.binding.selectRecyclerView.tapItem(2)
        // video/parse returns a header with Referer set to the server base. Seeing it in
        // fragment.header shows that the server source was used.
        assertTrue(AppHost.pump { fragment.header["Referer"] == AppHost.baseUrl && player.currentState != CURRENT_STATE_NORMAL })
        // Episode positions start at 0, so tapping item 2 plays 第3集, as the history check below
        // expects.
        assertEquals(2, fragment.playNum)
        assertTrue(fragment.selectAdapter.data[2].checked)
        // The history row is written asynchronously, so the database query is polled with
        // runBlocking on the test thread.
        assertTrue(AppHost.pump { runBlocking { AppDatabase.get(app).watchHistoryDao().getByVideoId(8) }?.playTitle == "第3集" })
    }

    @Test
    fun anEpisodeNoParserKnowsPlaysTheAddressSniffedFromItsPlayPage() {
        // No parser resolves this episode, so the address must come from its play page.
        // ApiStubServer fills that page's video element with media/<video>-<episode>.<ext>, and
        // the player's private mUrl is read by reflection.
        open(12)
        assertEquals(AppHost.baseUrl + "media/12-1.mp4", ReflectionHelpers.getField<String>(player, "mUrl"))
    }

    @Test
    fun leavingThePageKeepsTheSecondsReachedInTheHistory() {
        // Skip-intro is on with a 30-second start, so the episode begins at 30 seconds.
        AppPrefs.isJumpSeek = true
        AppPrefs.startSeek = 30
        // Built with an ActivityController instead of AppHost.launch so the test can call pause
        // itself.
        val controller = Robolectric.buildActivity(VideoDetailActivity::class.java,
            Intent(app, VideoDetailActivity::class.java).putExtra("videoId", 8)).setup()
        activity = controller.get()
        AppHost.waitFor { player.currentState == CURRENT_STATE_AUTO_COMPLETE }
        controller.pause()
        // pause must write the watch history with playTime 30, the start the episode jumped to.
        AppHost.waitFor { runBlocking { AppDatabase.get(app).watchHistoryDao().getByVideoId(8) }?.playTime == 30 }
    }

    @Test
    fun theEpisodeSheetAndTheFullscreenPickerChangeTheEpisode() {
        val fragment = open(8)
        // Opens the episode sheet, which becomes the newest window, so inWindow finds its title
        // and list there.
        tap(fragment.binding.selectMoreLayout)
        assertEquals("选集", inWindow<TextView>(R.id.select_title).text)
        inWindow<RecyclerView>(R.id.selectRecyclerView).tapItem(4)
        assertEquals(4, fragment.playNum)
        tap(activity.findViewById(R.id.fullscreen))
        // In fullscreen, select_num opens a separate picker whose items are tapped as whole views,
        // hence the null id.
        tap(activity.findViewById(R.id.select_num))
        inWindow<RecyclerView>(R.id.recyclerView).tapItem(1, null)
        assertEquals(1, fragment.playNum)
        // Changing the episode restarts playback, so the test waits for the player to leave the
        // normal state again.
        assertTrue(AppHost.pump { player.currentState != CURRENT_STATE_NORMAL })
    }

    @Test
    fun collectAsksToLogInWhenLoggedOutAndFlipsTheStateAndTheFullscreenLabel() {
        val fragment = open(8)
        // While logged out, collecting shows a MaterialDialog whose positive button must start
        // LoginActivity.
        tap(fragment.binding.collectText)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Logs in through the API instead of the login screen. Each login issues a new token,
        // which setUser keeps for later requests.
        AppPrefs.setUser(runBlocking { NetworkApi.apiService.login("demo", "e10adc3949ba59abbe56e057f20f883e") }.data)
        tap(fragment.binding.collectText)
        toast("收藏成功")
        assertTrue(fragment.binding.collectText.isSelected)
        tap(activity.findViewById(R.id.fullscreen))
        tap(activity.findViewById(R.id.more))
        // The fullscreen more popup has its own collect label, which must mirror the state set
        // from the page and must also change it back.
        val label = inWindow<TextView>(R.id.full_collect)
        assertEquals("已收藏", label.text)
        tap(label)
        toast("已取消收藏")
        assertEquals("收藏", label.text)
        assertFalse(fragment.binding.collectText.isSelected)
    }

    @Test
    fun scoringUpdatesTheScoreAndIsRemembered() {
        val fragment = open(8)
        tap(fragment.binding.scoreLayout)
        tap(inWindow(R.id.score_2))
        tap(inWindow(R.id.submit))
        toast("评分成功")
        // The stand-in averages the 2 into its 95 earlier votes of 7.7.
        assertEquals("7.6", fragment.binding.scoreText.text)
        // Half of 7.6 is 3.8 on the rating bar.
        assertEquals(3.8f, fragment.binding.ratingBar.rating, 0.26f)
        assertFalse(AppPrefs.isNotScored(8))
        tap(fragment.binding.scoreLayout)
        // The refusal toast is read straight after the tap without polling, so it must be shown at
        // once rather than after a reply.
        assertEquals("您已经评过分了", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackIsSentWithItsType() {
        val fragment = open(8)
        tap(fragment.binding.feedbackText)
        // The error choice is the feedback type the server must record as 2.
        tap(inWindow(R.id.error))
        inWindow<EditText>(R.id.et_input).setText("第3集没有声音")
        tap(inWindow(R.id.submit))
        toast("反馈成功")
        // feedbacks returns deep copies, oldest first, so last() is this submission.
        val sent = ApiStubServer.feedbacks.last()
        // Every value is read as a string. ApiStubServer stores type and video_id as numbers,
        // which Gson's asString renders as "2" and "8".
        assertEquals(listOf("2", "第3集没有声音", "城南旧事录", "8"), listOf("type", "content", "name", "video_id").map { sent[it].asString })
    }

    @Test
    fun theInfoSheetShowsTheDetails() {
        val fragment = open(8)
        tap(fragment.binding.infoLayout)
        val texts = AppHost.texts(inWindow<View>(R.id.video_name).rootView)
        // Each expected line must equal one whole text in the sheet, label and value together.
        for (line in listOf("片名：城南旧事录", "主演：林晚,陈树", "导演：周默", "类型：剧情,家庭", "地区：大陆", "年代：2023", "城南老街上，三代人的悲欢离合。")) {
            assertTrue(line, line in texts)
        }
    }

    @Test
    fun theMorePopupSavesSkipSecondsAndAutoNextAndPlaybackFollowsThem() {
        val fragment = open(8)
        tap(activity.findViewById(R.id.fullscreen))
        tap(activity.findViewById(R.id.more))
        // Taps only when unchecked, because a tap toggles the box and its starting state comes
        // from saved settings.
        if (!inWindow<CheckBox>(R.id.jump_seek).isChecked) tap(inWindow(R.id.jump_seek))
        // Setting progress in code still fires the change listener, which must save 30 into
        // startSeek.
        inWindow<SeekBar>(R.id.seekbar_start).progress = 30
        tap(inWindow(R.id.switch_auto_next))
        assertEquals(30, AppPrefs.startSeek)
        assertTrue(AppPrefs.isJumpSeek && AppPrefs.setting.isAutoNext)
        // next_play plays episode 2. With auto-next on, playback then runs on to playNum 5, the
        // sixth and last episode, and stays completed there.
        tap(activity.findViewById(R.id.next_play))
        // Each episode starts past the intro and the next one follows it to the last.
        assertTrue(AppHost.pump(15.0) { fragment.playNum == 5 && player.currentState == CURRENT_STATE_AUTO_COMPLETE })
        assertTrue(c_2.D().currentPosition >= 30_000)
    }

    @Test
    fun skippingTheOutroEndsAnEpisodeThatManySecondsBeforeItsEnd() {
        AppPrefs.isJumpSeek = true
        AppPrefs.startSeek = 0
        // With a 0-second start and a 10-second end skip, a 30-second playlist must finish at 20
        // seconds.
        AppPrefs.endSeek = 10
        // Episodes of video 9 are playlists of three ten-second segments.
        open(9)
        AppHost.waitFor { player.currentState == CURRENT_STATE_PLAYING }
        // At 19 seconds of fake time the episode must still be playing; 2 seconds more pass the
        // 20-second mark, where it must have completed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19))
        assertEquals(CURRENT_STATE_PLAYING, player.currentState)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(CURRENT_STATE_AUTO_COMPLETE, player.currentState)
    }

    @Test
    fun theSpeedPickerSetsThePlayingSpeed() {
        open(8)
        tap(activity.findViewById(R.id.fullscreen))
        tap(activity.findViewById(R.id.tv_speed))
        tap(inWindow(R.id.select4))
        assertEquals("1.5X", activity.findViewById<TextView>(R.id.tv_speed).text)
        // The label and the player's speed must agree after the pick.
        assertEquals(1.5f, c_2.D().speed)
    }

    @Test
    fun castingChoosesTheReceiverOnTheCastScreenOnceThenCastsEachEpisodeAtOnce() {
        // Clears any cast session, so the first cast has to go through CastScreenActivity to
        // choose a receiver.
        CastSessionHost.setCurrent(null)
        open(8)
        tap(activity.findViewById(R.id.fullscreen))
        fun cast() {
            tap(activity.findViewById(R.id.more))
            tap(inWindow(R.id.full_cast_screen))
        }
        cast()
        // Robolectric records the started activity instead of starting it, so the test builds the
        // cast screen itself from the same intent.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(CastScreenActivity::class.java, request).setup().get()
        val list = screen.binding.recyclerView
        // Receivers are found asynchronously; exactly one is expected.
        AppHost.waitFor { list.adapter!!.itemCount == 1 }
        val receiver = (list.adapter as BaseQuickAdapter<*, *>).data[0] as CastClientImpl
        assertEquals(listOf("客厅的电视"), AppHost.texts(list))
        list.tapItem(0, null)
        assertTrue(screen.isFinishing)
        // The result is RESULT_CANCELED with no data, yet casting must go ahead, so the chosen
        // receiver is not read from this result.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
        toast("已投屏到电视")
        assertEquals(CastSessionHost.MEDIA_RECEIVER_APP_ID, receiver.runningAppId)
        // The last message is split after "<media namespace>: " and its JSON body is parsed for
        // the media object.
        fun loaded() = JSONObject(receiver.messages.last().substringAfter(CastSessionHost.MEDIA_NAMESPACE + ": ")).getJSONObject("media")
        // The cast contentId must equal the address the local player is using.
        assertEquals(ReflectionHelpers.getField<String>(player, "mUrl"), loaded().getString("contentId"))
        assertEquals("城南旧事录 第1集", loaded().getJSONObject("metadata").getString("title"))
        tap(activity.findViewById(R.id.next_play))
        AppHost.waitFor { ReflectionHelpers.getField<String>(player, "mTitle") == "城南旧事录 第2集" }
        cast()
        // With a session now running, a second cast must send the new episode at once, without
        // starting the cast screen again.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals("城南旧事录 第2集", loaded().getJSONObject("metadata").getString("title"))
    }

    @Test
    fun shareReportsItsResultAndCopyingPutsTheTextOnTheClipboard() {
        open(8)
        tap(activity.findViewById(R.id.fullscreen))
        tap(activity.findViewById(R.id.share))
        tap(inWindow(R.id.tv_wx))
        // The chat target is expected to report failure here, while the link target below copies
        // text instead.
        toast("分享失败")
        tap(activity.findViewById(R.id.share))
        tap(inWindow(R.id.tv_link))
        toast("复制成功")
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        // The copied text must start with the app name and contain the share address.
        assertTrue(clip.startsWith("星光视频APP") && clip.contains("https://share.example"))
    }

    @Test
    fun downloadingAnEpisodeOnMobileDataWritesTheFileAndItsRowGoesToDone() {
        // Grants both the newer media-read permissions and the older storage write, so the app
        // holds whichever one it asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val network = app.getSystemService(ConnectivityManager::class.java)
        // Reports a connected mobile network, so downloading must first ask through a dialog
        // whether to use mobile data.
        shadowOf(network).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED)
        )
        // Mobile downloads start disallowed; confirming the dialog must turn isNetCache on.
        AppPrefs.setSetting(AppPrefs.setting.apply { isNetCache = false })
        val fragment = open(8)
        tap(fragment.binding.downloadText)
        inWindow<RecyclerView>(R.id.selectRecyclerView).tapItem(3)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(AppPrefs.setting.isNetCache)
        val manager = DownloadManager.getInstance(app)
        assertTrue(AppHost.pump(10.0) { runBlocking { manager.getByVideoId(8) }.any { it.sourceIndex == 3 && it.status == 5 } })
        val row = runBlocking { manager.getByVideoId(8) }.first { it.sourceIndex == 3 }
        // ApiStubServer serves every .mp4 as 96 × 1024 bytes, so this size shows the whole file
        // was written.
        assertEquals(96 * 1024L, File(row.filePath).length())
        // Once the row is done, the episode's downloadUrl must point at the local file.
        assertTrue(AppHost.pump { fragment.selectAdapter.data[3].downloadUrl == row.filePath })
    }

    @Test
    fun commentsAreListedLikedAndWritten() {
        open(1)
        // Page 1 of the view pager holds the comment fragment.
        activity.binding.viewPage.currentItem = 1
        val comments = activity.supportFragmentManager.fragments.filterIsInstance<VideoCommentFragment>().first()
        val list = comments.binding.recyclerView
        // Waits for the two comments of video 1, which ApiStubServer lists newest first by
        // comment_time.
        assertTrue(AppHost.pump { (list.adapter?.itemCount ?: 0) == 2 })
        list.tapItem(0, R.id.comment_like)
        // The newest comment comes first: comment 2, with 2 likes.
        assertTrue(AppHost.pump { (list.adapter as CommentAdapter).data[0].let { it.comment_id == 2 && it.comment_up == 3 } })
        // The liked comment id is remembered in AppPrefs.
        assertTrue(AppPrefs.hasComment(2))
        AppPrefs.setUser(runBlocking { NetworkApi.apiService.login("demo", "e10adc3949ba59abbe56e057f20f883e") }.data)
        tap(comments.binding.writeCommentText)
        inWindow<EditText>(R.id.ed_write_comment).setText("好看")
        tap(inWindow(R.id.submit))
        toast("评论成功")
        assertTrue(AppHost.pump { (list.adapter as CommentAdapter).data.any { it.comment_content == "好看" } })
    }
}
