/*
 * The tests drive screens and widgets under Robolectric with the API server on loopback, and wait
 * through AppHost wherever a network answer must arrive first; setUp clears the server's state and
 * the stored search history so no test sees another test's data.
 */
package com.jason.core

import com.tormedex.video.AppHost.waitFor
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import apiserver.ApiStubServer
import app.util.AppPrefs
import com.jason.core.widget.FlowLayout
import com.tormedex.video.AppHost
import com.tormedex.video.R
import com.tormedex.video.adapter.HotSearchAdapter
import com.tormedex.video.ui.login.ForgetActivity
import com.tormedex.video.ui.mine.SettingActivity
import com.tormedex.video.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The core library's jobs as the app's screens use them: the loading dialog around a request,
 * child clicks in a list adapter, FlowLayout folding and
 * SwitchButton.
 */
@RunWith(RobolectricTestRunner::class)
class CoreJobsTest {

    @Before
    fun setUp() {
        // Reading baseUrl starts the API server once and sets api.base.url before any screen makes
        // a request.
        AppHost.baseUrl
        ApiStubServer.reset()
        // History starts empty, so the search test can expect exactly one keyword afterwards.
        AppPrefs.saveSearchHistory("[]")
    }

    @Test
    fun failedRequestShowsLoadingThenHidesItAndReportsTheServerMessage() {
        val activity = AppHost.launch(ForgetActivity::class.java)
        activity.binding.apply {
            nameEdit.setText("nobody")
            protectionCodeEdit.setText("1234")
            passEdit.setText("newpass1")
            forgetButton.performClick()
        }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog is up right after the click, before any answer has been pumped through.
        assertTrue(dialog.isShowing)
        assertEquals("提交中...", dialog.findViewById<TextView>(com.jason.core.R.id.loading_tips).text.toString())

        waitFor { ShadowToast.getTextOfLatestToast() == "账号不存在" }
        // The dialog is gone once the error toast shows, and the failure leaves the screen open.
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun childClickReachesTheListenerWithItsRowPosition() {
        val activity = AppHost.launch(SearchActivity::class.java)
        val list = activity.binding.hotRecyclerView
        // More than one row must exist before the second row can be clicked.
        waitFor { list.childCount > 1 }
        val adapter = list.adapter as HotSearchAdapter
        val second = adapter.data[1].keyword

        list.getChildAt(1).findViewById<View>(R.id.ll_content).performClick()
        assertEquals(second, activity.binding.titleBar.keywordEditText.text.toString())
        // The clicked keyword fills the search box and becomes the only history entry.
        assertEquals(listOf(second), AppPrefs.searchHistory)
    }

    @Test
    fun flowLayoutFoldsPastMaxLineAndTheToggleUnfoldsIt() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.layout_width, "match_parent")
            .addAttribute(android.R.attr.layout_height, "wrap_content")
            .addAttribute(com.jason.core.R.attr.maxLine, "1")
            .addAttribute(com.jason.core.R.attr.toggleDrawable, "@drawable/radio_n")
            .build()
        val flow = FlowLayout(context, attrs)
        repeat(6) { i ->
            flow.addView(TextView(context).apply { text = "k$i" }, ViewGroup.MarginLayoutParams(100, 40))
        }
        fun layout() {
            flow.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            flow.layout(0, 0, 300, flow.measuredHeight)
        }

        layout()
        val toggle = (0 until flow.childCount).map { flow.getChildAt(it) }.filterIsInstance<CheckBox>().single()
        // Six 100-wide tags in a 300-wide layout need at least two lines, but maxLine 1 keeps the
        // height at one 40-high line and leaves some tags out of the children.
        assertEquals(40, flow.measuredHeight)
        assertTrue(flow.childCount - 1 < 6)
        assertEquals("展开", toggle.text.toString())

        toggle.performClick()
        layout()
        // Unfolded, all six tags plus the toggle are children.
        assertEquals(7, flow.childCount)
        assertTrue(flow.measuredHeight > 40)
        assertEquals("收回", toggle.text.toString())

        // Positions count every tag, those a folded layout leaves out too.
        toggle.performClick()
        layout()
        flow.addView(TextView(context).apply { text = "k-1" }, 0, ViewGroup.MarginLayoutParams(100, 40))
        // Counted over all tags, the list is k-1 and k0 to k5; removing position 6 drops k5, and
        // removing two from position 3 drops k2 and k3, as the unfolded check shows.
        flow.removeViewAt(6)
        flow.removeViews(3, 2)
        toggle.performClick()
        layout()
        assertEquals(listOf("k-1", "k0", "k1", "k4", "收回"), (0 until flow.childCount).map { (flow.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun switchButtonTogglesAndReportsEachChangeOnce() {
        // The switch starts from the stored setting, whatever a previous run left there.
        val before = AppPrefs.setting.isAutoNext
        val switch = AppHost.launch(SettingActivity::class.java).binding.autoNextSwitch
        assertEquals(before, switch.isChecked)

        switch.performClick()
        assertEquals(!before, switch.isChecked)
        // Each click is saved to AppPrefs at once and confirmed with a toast.
        assertEquals(!before, AppPrefs.setting.isAutoNext)
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())

        switch.performClick()
        assertEquals(before, switch.isChecked)
        assertEquals(before, AppPrefs.setting.isAutoNext)
    }
}
