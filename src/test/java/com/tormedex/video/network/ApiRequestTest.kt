/*
 * Drives the app's view models and network layer against ApiStubServer, starting each test from a
 * reset server and no stored user. The helpers next, data and error turn a view model call into
 * its final ResultState and unwrap it, so each test reads as a chain of calls and expected
 * outcomes. register creates an account first wherever a later step needs a logged-in user. The
 * tests cover categories and hot keywords, search by type, login tokens, register errors,
 * collecting and scoring, parser fallback and encrypted bodies.
 */
package com.tormedex.video.network

import com.tormedex.video.AppHost.waitFor
import androidx.lifecycle.LiveData
import apiserver.ApiStubServer
import app.util.AppPrefs
import app.util.AppUtils
import com.tormedex.video.AppHost
import com.jason.core.state.ResultState
import com.tormedex.video.model.bean.User
import com.tormedex.video.model.viewModel.CollectViewModel
import com.tormedex.video.model.viewModel.LoginViewModel
import com.tormedex.video.model.viewModel.MainViewModel
import com.tormedex.video.model.viewModel.SearchViewModel
import com.tormedex.video.model.viewModel.VideoViewModel
import com.tormedex.video.ui.login.RegActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The request pipeline and view models against the API stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class ApiRequestTest {

    @Before
    fun setUp() {
        // The value read here is dropped. The line runs only for whatever the AppHost.baseUrl
        // getter sets up, and it comes before the reset.
        AppHost.baseUrl
        ApiStubServer.reset()
        AppPrefs.setUser(null)
    }

    @After
    fun tearDown() {
        // encrypt is static on ApiStubServer and encryptedResponseIsDecrypted turns it on.
        // Switching it off after every test keeps the following tests on plain responses.
        ApiStubServer.encrypt = false
    }

    /** Runs [start] and returns the outcome (not the loading step) it posts to [live]. */
    private fun <T> next(live: LiveData<ResultState<T>>, start: () -> Unit): ResultState<T> {
        val before = live.value
        start()
        // Null, the earlier object and Loading all keep the wait going. The check is by identity,
        // so an equal but new object still counts as the outcome.
        waitFor { live.value.let { it != null && it !== before && it !is ResultState.Loading } }
        return live.value!!
    }

    /**
     * Casts to Success, so an Error outcome fails the test with a ClassCastException instead of
     * returning data.
     */
    private fun <T> data(state: ResultState<T>): T = (state as ResultState.Success<T>).data

    private fun error(state: ResultState<*>) = (state as ResultState.Error).error.errorMsg

    /**
     * Registers name on a fresh LoginViewModel with a fixed password and protection code, both
     * hashed with AppUtils.md5. It returns the User carried by the Success.
     */
    private fun register(name: String): User =
        data(LoginViewModel().run { next(registerResult) { register(name, AppUtils.md5("secret1"), AppUtils.md5("code")) } })

    @Test
    fun categoriesAndHotKeywordsReachTheViewModel() {
        val model = MainViewModel()
        val categories = data(next(model.categoryState()) { model.loadCategories() })
        assertEquals(listOf("推荐", "电影", "电视剧", "动漫", "综艺"), categories.map { it.nav_name })
        assertEquals(2, categories[2].nav_type_id)
        assertTrue(data(next(model.hotKeywordState()) { model.loadHotKeywords() }).contains("深海迷踪"))
    }

    @Test
    fun searchReturnsOnlyMatchingTitlesOfTheType() {
        val model = SearchViewModel()
        model.search("星河", 1, true)
        waitFor { model.searchResult.value != null }
        val movies = model.searchResult.value!!
        assertEquals(listOf("星河守望者", "星河之外"), movies.listData.map { it.vod_name })
        assertTrue(movies.listData.all { it.type_id == 1 } && movies.isSuccess && !movies.hasMore)

        model.search("星河", 0, true)
        // searchResult is already non-null here, so the wait looks for a new object. Type 0 spans
        // all four types, 1 to 4.
        waitFor { model.searchResult.value !== movies }
        assertEquals(setOf(1, 2, 3, 4), model.searchResult.value!!.listData.map { it.type_id }.toSet())

        model.search("没有这部", 0, true)
        waitFor { model.searchResult.value!!.listData.isEmpty() }
        assertTrue(model.searchResult.value!!.isEmpty)
    }

    @Test
    fun loginTokenIsSentByHeaderInterceptor() {
        val registered = register("reader1")
        val login = LoginViewModel()
        assertEquals("密码错误", error(next(login.loginResult) { login.login("reader1", AppUtils.md5("wrong")) }))
        val user = data(next(login.loginResult) { login.login("reader1", AppUtils.md5("secret1")) })
        assertTrue(user.token!!.isNotEmpty() && user.token != registered.token)

        val main = MainViewModel()
        // Without a stored user no token header goes out and the server answers with an empty one.
        assertEquals("", data(next(main.userInfoResult) { main.loadUserInfo() }).token)
        // Once a user is stored, the server answers with that same user. assertEquals compares
        // through User equality.
        AppPrefs.setUser(user)
        assertEquals(user, data(next(main.userInfoResult) { main.loadUserInfo() }))
    }

    @Test
    fun takenNameReachesTheRegisterScreensErrorCallback() {
        // Taking the name through the view model first makes the screen's attempt below a
        // duplicate. The screen must then show the server's message and stay open.
        register("reader2")
        val activity = AppHost.launch(RegActivity::class.java)
        activity.binding.apply {
            nameInput.setText("reader2")
            passwordInput.setText("secret1")
            confirmPasswordInput.setText("secret1")
            protectionCodeInput.setText("code")
            registerButton.performClick()
        }
        waitFor { ShadowToast.getTextOfLatestToast() == "该账号已被注册" }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun collectAndScoreChangeTheNextVideoInfo() {
        val model = VideoViewModel()
        assertEquals("请先登录", error(next(model.collectResult) { model.collect(6, 1) }))
        AppPrefs.setUser(register("reader3"))

        assertEquals("收藏成功", data(next(model.collectResult) { model.collect(6, 1) }))
        assertEquals(1, data(next(model.videoInfoResult) { model.getVideoInfo(6) }).video.is_collect)
        val collects = CollectViewModel()
        collects.getCollectList(1, true)
        waitFor { collects.collectList.value != null }
        assertEquals(listOf(6), collects.collectList.value!!.listData.map { it.vod_id })
        next(model.collectResult) { model.collect(6, 0) }
        assertEquals(0, data(next(model.videoInfoResult) { model.getVideoInfo(6) }).video.is_collect)

        // 40 votes averaging 7.2, plus a 2: 7.07 shown as 7.1.
        assertEquals(7.1f, data(next(model.scoreResult) { model.score(6, 2) }))
        // The rounded score returned by score() is also what the next info read carries for video
        // 6.
        assertEquals(7.1f, data(next(model.videoInfoResult) { model.getVideoInfo(6) }).video.vod_score)
        assertEquals("请选择评分", error(next(model.scoreResult) { model.score(6, 0) }))
    }

    @Test
    fun jxParseFallsBackToTheNextParser() {
        val model = VideoViewModel()
        val video = data(next(model.videoInfoResult) { model.getVideoInfo(9) }).video
        // Index 1 is the second entry of video 9's play list. Its parse result is expected to end
        // in /media/9-2.m3u8.
        val episode = video.play_list[1].url
        // The first parser of the list fails; the second gives the address.
        model.jxParse(video.parse, episode)
        waitFor { model.parseLiveData.value != null }
        assertTrue(model.parseLiveData.value!!.url.endsWith("/media/9-2.m3u8"))
        assertEquals(episode, model.parseLiveData.value!!.from)

        // With only the failing parser there is nothing to fall back to, so the posted address is
        // empty.
        model.jxParse(video.parse.take(1), episode)
        waitFor { model.parseLiveData.value!!.url.isEmpty() }
    }

    @Test
    fun encryptedResponseIsDecrypted() {
        ApiStubServer.encrypt = true
        // The raw body fetched straight from the server does not start with {, yet the view model
        // below still gets all 5 categories.
        assertFalse(URL(NetworkApi.baseUrl + "api/nav").readText().startsWith("{"))
        val model = MainViewModel()
        assertEquals(5, data(next(model.categoryState()) { model.loadCategories() }).size)
    }
}
