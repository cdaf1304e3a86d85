/*
 * Drives five Robolectric scenarios on the app's screens: the favourites tab strip, the favourites
 * page's error, loading, content and empty states, the hot-search tag backgrounds, the home banner
 * with its card labels, and the storage-permission helper. Each test launches its screen through
 * AppHost or Robolectric. It then advances the main looper with waitFor, pump or later until the
 * state it checks appears. setUp runs before each test and logs out through AppPrefs, so a test
 * that needs a user must log in itself, as the favourites-page test does part-way through.
 */
package com.tormedex.video.ui

import com.tormedex.video.AppHost.waitFor
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiStubServer
import app.util.AppPrefs
import app.util.AppUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.jason.core.widget.SimplePagerTitleView
import com.tormedex.video.AppHost
import com.tormedex.video.R
import com.tormedex.video.ext.requestStoragePermission
import com.tormedex.video.model.bean.Video
import com.tormedex.video.network.NetworkApi
import com.tormedex.video.ui.collect.CollectActivity
import com.tormedex.video.ui.collect.CollectFragment
import com.tormedex.video.ui.home.HomeFragment
import com.tormedex.video.ui.main.MainActivity
import com.tormedex.video.ui.main.MainFragment
import com.tormedex.video.ui.search.SearchActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.jason.core.R as CoreR

/** Tabs, page states, rounded tags, the home banner and the storage permission, on the app's screens. */
@RunWith(RobolectricTestRunner::class)
class UiLibrariesTest {
    /**
     * The Robolectric application, used to reach shadows for started activities, granted
     * permissions, the package manager and display metrics.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The getter is read only for its side effect; its value is discarded, and the read
        // happens before the ApiStubServer reset.
        AppHost.baseUrl
        ApiStubServer.reset()
        AppPrefs.logout()
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due in that span,
     * so banner timers fire without real waiting.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Collects instances of cls depth-first under this view; a matching view is returned on its
     * own, so views nested inside a match are not searched.
     */
    private fun <T : View> View.all(cls: Class<T>): List<T> = when {
        cls.isInstance(this) -> listOf(cls.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(cls) }
        else -> emptyList()
    }

    /**
     * Returns false when the id is absent from page; isShown is itself false unless the view and
     * every ancestor are visible and attached.
     */
    private fun shown(page: View, id: Int) = page.findViewById<View>(id)?.isShown == true

    @Test
    fun favouritesTabsShowTheirTitlesAndFollowTapsAndSwipes() {
        val activity = AppHost.launch(CollectActivity::class.java)
        val pager = activity.binding.viewPager
        val titles = activity.binding.magicIndicator.all(SimplePagerTitleView::class.java)
        val primary = ContextCompat.getColor(activity, R.color.colorPrimary)
        // A title counts as selected when its text colour equals colorPrimary; comparing the
        // result with listOf(i) also checks that no other title is selected.
        fun selected() = titles.indices.filter { titles[it].currentTextColor == primary }
        assertEquals(listOf("电视剧", "电影", "动漫", "综艺", "专题"), titles.map { it.text.toString() })
        waitFor { selected() == listOf(0) }
        // Adjust mode: the five titles share the strip's width.
        assertEquals(1, titles.map { it.width }.distinct().size)
        // Equal widths could still be small ones; five of them fitting inside the indicator's
        // width confirms they are sized from the strip.
        assertTrue(titles[0].width * 5 <= activity.binding.magicIndicator.width)

        // A tap on a title must move the pager, and setting currentItem directly, as a swipe
        // would, must move the highlight in the other direction.
        titles[2].performClick()
        waitFor { pager.currentItem == 2 && selected() == listOf(2) }
        pager.currentItem = 4
        waitFor { selected() == listOf(4) }
    }

    @Test
    fun favouritesPageShowsErrorThenRetriesThroughLoadingIntoContentOrEmpty() = runBlocking {
        val activity = AppHost.launch(CollectActivity::class.java)
        // Finds the CollectFragment whose arguments carry this typeId; first throws if the pager
        // has not created that page yet.
        fun page(typeId: Int) = activity.supportFragmentManager.fragments.filterIsInstance<CollectFragment>()
            .first { it.arguments?.getInt("typeId") == typeId }.requireView()
        val series = page(2)
        val list = series.findViewById<RecyclerView>(R.id.recyclerView)
        // Not logged in: the request fails and the page shows the error state.
        waitFor { shown(series, CoreR.id.tv_error_msg) }
        // Besides the error view, the failed request is reported in a toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertFalse(list.isShown)

        val api = NetworkApi.apiService
        // Logs in by registering a new user, with password and code sent as md5 hashes, and stores
        // the returned user in AppPrefs.
        AppPrefs.setUser(api.register("tabfan", AppUtils.md5("secret1"), AppUtils.md5("code")).data)
        // One favourite is added, which is why the retried list must end with exactly one child.
        api.collectVideo(7, 1)
        // Tapping the error page retries, showing loading first.
        (series.findViewById<View>(CoreR.id.tv_error_msg).parent as View).performClick()
        // The tap goes to the error text's parent, the layout holding the error state, and loading
        // is checked at once because it must appear synchronously on the tap, before the request
        // answers.
        assertTrue(shown(series, CoreR.id.tv_loading_msg))
        waitFor { list.isShown && list.childCount == 1 }
        assertFalse(shown(series, CoreR.id.tv_error_msg) || shown(series, CoreR.id.tv_loading_msg))

        // The 专题 page loads once shown, now logged in, and has nothing.
        activity.binding.viewPager.currentItem = 4
        // The 专题 page is looked up by typeId 99 only after the pager has moved to item 4.
        val topics = page(99)
        waitFor { shown(topics, CoreR.id.tv_empty_msg) }
        assertEquals("暂无收藏", topics.findViewById<TextView>(CoreR.id.tv_empty_msg).text.toString())
    }

    @Test
    fun hotSearchTagsGetRoundedColouredBackgrounds() {
        val activity = AppHost.launch(SearchActivity::class.java)
        val list = activity.binding.hotRecyclerView
        // Two bound rows are needed because rows 0 and 1 each get their own colour.
        waitFor { list.childCount >= 2 }
        // dp_2 converted to whole pixels, the corner radius expected on every tag.
        val radius = activity.resources.getDimensionPixelSize(R.dimen.dp_2).toFloat()
        for ((row, colour) in listOf(0 to R.color.color_FF8614, 1 to R.color.color_FF5656)) {
            val tag = list.getChildAt(row).findViewById<View>(R.id.tv_tag).background as GradientDrawable
            // The fill is a colour state list whose default colour must match the row's colour,
            // and the radius is compared exactly, with zero tolerance.
            assertEquals(ContextCompat.getColor(activity, colour), tag.color!!.defaultColor)
            assertEquals(radius, tag.cornerRadius, 0f)
        }
    }

    @Test
    fun homeBannerLoopsWhileResumedAndReportsTheTappedSlide() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var list: RecyclerView? = null
        // The list is looked up again on every pass because MainFragment, its HomeFragment or the
        // binding may not exist yet. The loop ends once position 0, the banner row, is bound.
        waitFor {
            list = controller.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()?.binding?.recyclerView
            list?.findViewHolderForAdapterPosition(0) != null
        }
        // The banner view's first child is the ViewPager2 that holds the slides.
        val pager = list!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.banner_view)
            .getChildAt(0) as ViewPager2
        // Clicks the slide at the pager's current item through ViewPager2's inner RecyclerView. It
        // pumps until an activity start is recorded and returns that intent's videoId extra, or 0
        // when the extra is absent.
        fun tapSlide(): Int {
            (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)!!.performClick()
            var intent: Intent? = null
            assertTrue(AppHost.pump { shadowOf(app).nextStartedActivity?.also { intent = it } != null })
            return intent!!.getIntExtra("videoId", 0)
        }
        val start = pager.currentItem
        // 5.5 seconds must advance the banner by exactly one slide.
        later(5500)
        assertEquals(start + 1, pager.currentItem)
        // The slides are for videos 1, 7 and 11, so one step from the first slide lands on 7.
        assertEquals(7, tapSlide())
        // Two more intervals: past the third slide and round to the first.
        later(10000)
        // From 7, two more steps pass 11 and come round to 1, while the pager index keeps rising
        // to start + 3 rather than wrapping to 0.
        assertEquals(1, tapSlide())
        // Pausing the activity must stop the auto-scroll, so ten more seconds leave the index at
        // start + 3.
        controller.pause()
        later(10000)
        assertEquals(start + 3, pager.currentItem)

        // A card's label gets its colour with the two bottom corners rounded.
        val items = (list!!.adapter as MultiTypeAdapter).items
        // The first Video row whose vod_color is set, the only kind of card the label check
        // applies to.
        val index = items.indexOfFirst { it is Video && !it.vod_color.isNullOrEmpty() }
        list!!.scrollToPosition(index)
        // Gives the list 0.2 seconds to lay out and bind the row it scrolled to.
        AppHost.pump(0.2)
        val label = list!!.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.tv_label)
        val bg = label.background as GradientDrawable
        assertEquals(android.graphics.Color.parseColor((items[index] as Video).vod_color), bg.color!!.defaultColor)
        // 5dp in pixels, rounded to the nearest whole pixel; at density 1.0 this is 5 * 1.0 + 0.5
        // = 5.5, truncated to 5.
        val r = (5 * app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
        // GradientDrawable radii run top-left, top-right, bottom-right, bottom-left, two values
        // each, so the four leading zeros keep both top corners square.
        assertEquals(listOf(0f, 0f, 0f, 0f, r, r, r, r), bg.cornerRadii!!.toList())
    }

    @Test
    fun storagePermissionReportsGrantAndPermanentDenial() {
        // A bare ComponentActivity is enough because requestStoragePermission is called as an
        // extension on the activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val perms = listOf(READ_MEDIA_VIDEO, READ_MEDIA_AUDIO, READ_MEDIA_IMAGES, WRITE_EXTERNAL_STORAGE)
        var granted = 0
        // Checks that the last request asked for the four permissions in this order, then feeds
        // result back for all four under that request's code.
        fun answer(result: Int) {
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(perms, request.requestedPermissions.toList())
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(4) { result })
        }
        activity.requestStoragePermission { granted++ }
        // The shadow application must also hold the grant, since the helper's own permission check
        // would otherwise still find the permissions missing.
        shadowOf(app).grantPermissions(*perms.toTypedArray())
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(1, granted)
        // Granted already: it runs at once, without asking.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.requestStoragePermission { granted++ }
        assertEquals(2, granted)
        assertSame(asked, shadowOf(activity).lastRequestedPermission)

        shadowOf(app).denyPermissions(*perms.toTypedArray())
        // While a rationale may still be shown the denial is only temporary, so just the failure
        // toast appears and the callback does not run.
        perms.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        activity.requestStoragePermission { granted++ }
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals("获取存储权限失败", ShadowToast.getTextOfLatestToast())
        // Refused for good: say so and open the app's settings page.
        perms.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, false) }
        activity.requestStoragePermission { granted++ }
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals("被永久拒绝授权，请手动授予存储权限", ShadowToast.getTextOfLatestToast())
        // The settings intent targets this app through a package: URI built from its package name.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        // Neither denial ran the callback, so the count stays at the two grants.
        assertEquals(2, granted)
    }
}
