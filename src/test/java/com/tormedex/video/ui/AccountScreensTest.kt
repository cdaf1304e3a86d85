/*
 * Exercises the account and settings screens through their real views: settings toggles, cache
 * size and clearing, logout, feedback, registration, password reset and login. Each test starts
 * from a reset ApiStubServer and no stored user. It taps views directly and reads the outcome from
 * the latest toast, AppPrefs or appViewModel. tick is called between taps on one screen so the
 * repeat-tap guard does not swallow them. toast polls for messages that arrive only after a server
 * reply.
 */
package com.tormedex.video.ui

import android.os.Looper
import apiserver.ApiStubServer
import app.util.AppPrefs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.tormedex.video.AppHost
import com.tormedex.video.base.appViewModel
import com.tormedex.video.model.bean.User
import com.tormedex.video.ui.login.ForgetActivity
import com.tormedex.video.ui.login.LoginActivity
import com.tormedex.video.ui.login.RegActivity
import com.tormedex.video.ui.mine.FeedbackActivity
import com.tormedex.video.ui.mine.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    @Before
    fun setUp() {
        AppHost.baseUrl
        ApiStubServer.reset()
        AppPrefs.setUser(null)
    }

    /** Moves the clock past the screens' repeated-tap guard. */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Polls for up to 10 seconds until the latest toast equals text, failing with a message that
     * names it.
     */
    private fun toast(text: String) = assertTrue("no toast $text", AppHost.pump(10.0) { ShadowToast.getTextOfLatestToast() == text })

    @Test
    fun settingsSaveAndSurviveARestartClearTheCacheAndLogOut() {
        // The starting value is read so the check works whichever way the switch begins. After one
        // tap, the reopened screen must show the opposite value.
        val netPlay = AppPrefs.setting.isNetPlay
        // A 4096-byte file under cacheDir/img makes the cache non-empty. The size therefore ends
        // in KB before clearing and reads 0MB after.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "img/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        AppPrefs.setUser(User("demo", "t1"))
        val activity = AppHost.launch(SettingActivity::class.java)
        activity.binding.netPlaySwitch.performClick()
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())

        activity.binding.cacheNumLayout.performClick()
        // The clock is moved past the repeat-tap guard before the dialog item is tapped.
        tick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView().findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(3, AppPrefs.setting.cacheNum)

        // A second SettingActivity reads the saved settings afresh, which plays the part of a
        // restart.
        val again = AppHost.launch(SettingActivity::class.java)
        assertEquals(!netPlay, again.binding.netPlaySwitch.isChecked)
        assertEquals("3", again.binding.cacheNumText.text.toString())
        assertTrue(again.binding.appCacheSizeText.text.endsWith("KB"))
        again.binding.clearLayout.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertFalse(cached.exists())
        assertEquals("0MB", again.binding.appCacheSizeText.text.toString())

        again.binding.logoutButton.performClick()
        assertFalse(AppPrefs.isLogin())
        assertNull(appViewModel.userLiveData.value)
        assertTrue(again.isFinishing)
    }

    @Test
    fun feedbackRefusesAMissingCategoryOrEmptyTextAndSendsOtherwise() {
        val activity = AppHost.launch(FeedbackActivity::class.java)
        activity.binding.apply {
            inputText.setText("想看星河长明第二季")
            submitButton.performClick()
            assertEquals("请选择分类", ShadowToast.getTextOfLatestToast())
            qiuRadio.performClick()
            inputText.setText("")
            tick()
            submitButton.performClick()
            assertEquals("反馈内容不得为空", ShadowToast.getTextOfLatestToast())
            suggestRadio.performClick()
            // The radios act as a group: checking suggestRadio unchecks qiuRadio. The feedback
            // that is sent therefore carries type 3.
            assertFalse(qiuRadio.isChecked)
            inputText.setText("加个夜间模式")
            tick()
            submitButton.performClick()
        }
        // Sending happens in the background, so the test polls the server's record before
        // expecting exactly one entry and an emptied input box.
        assertTrue(AppHost.pump(10.0) { ApiStubServer.feedbacks.isNotEmpty() })
        val sent = ApiStubServer.feedbacks.single()
        assertEquals("加个夜间模式" to 3, sent["content"].asString to sent["type"].asInt)
        assertEquals("", activity.binding.inputText.text.toString())
    }

    @Test
    fun registerRefusesAShortOrMismatchedPasswordAndLogsInOnSuccess() {
        val login = AppHost.launch(LoginActivity::class.java)
        login.binding.titleBar.tvRight.performClick()
        val activity = AppHost.startNext() as RegActivity
        fun submit(password: String, confirm: String) = activity.binding.apply {
            nameInput.setText("newbie")
            passwordInput.setText(password)
            confirmPasswordInput.setText(confirm)
            protectionCodeInput.setText("code")
            tick()
            registerButton.performClick()
        }
        // The password 12345 has five characters, one under the minimum of six. Next come
        // mismatched passwords, then a valid pair. After the valid pair, the register and login
        // screens both close and the new user is logged in.
        submit("12345", "12345")
        assertEquals("密码长度不得少于6位", ShadowToast.getTextOfLatestToast())
        submit("secret1", "secret2")
        assertEquals("俩次密码输入不相同", ShadowToast.getTextOfLatestToast())
        submit("secret1", "secret1")
        toast("注册成功")
        assertTrue(AppPrefs.isLogin() && activity.isFinishing && login.isFinishing)
        assertEquals("newbie", appViewModel.userLiveData.value!!.user_name)
    }

    @Test
    fun resetRefusesMissingFieldsAndChangesThePassword() {
        val login = AppHost.launch(LoginActivity::class.java)
        login.binding.forgetText.performClick()
        val activity = AppHost.startNext() as ForgetActivity
        activity.binding.apply {
            nameEdit.setText("demo")
            passEdit.setText("newpass1")
            forgetButton.performClick()
            assertEquals("请输入密码口令", ShadowToast.getTextOfLatestToast())
            protectionCodeEdit.setText("1234")
            forgetButton.performClick()
        }
        toast("密码修改成功")
        assertTrue(activity.isFinishing)
        // Logging in on the first login screen with the new password shows that the change reached
        // the server.
        logIn(login, "demo", "newpass1")
        toast("登录成功")
    }

    @Test
    fun loginRefusesAWrongPassword() {
        val activity = AppHost.launch(LoginActivity::class.java)
        logIn(activity, "", "123456")
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())
        logIn(activity, "demo", "654321")
        toast("密码错误")
        assertFalse(AppPrefs.isLogin() || activity.isFinishing)
        logIn(activity, "demo", "123456")
        toast("登录成功")
        assertTrue(AppPrefs.isLogin() && activity.isFinishing)
        assertEquals(AppPrefs.user, appViewModel.userLiveData.value)
    }

    /**
     * Fills both fields and moves the clock past the repeat-tap guard before tapping, so repeated
     * calls on the same screen are not ignored.
     */
    private fun logIn(activity: LoginActivity, name: String, password: String) = activity.binding.apply {
        nameEdit.setText(name)
        passEdit.setText(password)
        tick()
        loginButton.performClick()
    }
}
