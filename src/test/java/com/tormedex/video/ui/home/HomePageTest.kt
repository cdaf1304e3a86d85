/*
 * Checks the home tab's category pages: the first page's banner, section titles and cards, the
 * screens that a card, a slide, the More link or the filter button opens, and the lists those
 * screens load. mainFragment launches MainActivity and waits for the "电视剧" tab. firstPage waits
 * until the first HomeFragment's list has rows, and row scrolls to a position and returns that
 * row's view binding. Opened screens are read with nextIntent, imported as next, and
 * HomeDetailActivity and FilterActivity are then built from those same intents.
 */
package com.tormedex.video.ui.home

import com.tormedex.video.AppHost.nextIntent as next
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiStubServer
import com.drakeet.multitype.MultiTypeAdapter
import com.jason.core.widget.BindingViewDelegate.BindingViewHolder
import com.tormedex.video.AppHost
import com.tormedex.video.adapter.RecommendAdapter
import com.tormedex.video.databinding.BannerBinding
import com.tormedex.video.databinding.ItemHomeTitleBarBinding
import com.tormedex.video.databinding.ItemHomeVideoItemBinding
import com.tormedex.video.model.bean.HomeBanner
import com.tormedex.video.model.bean.HomeTitleEntity
import com.tormedex.video.model.bean.Video
import com.tormedex.video.ui.download.DownloadActivity
import com.tormedex.video.ui.filter.FilterActivity
import com.tormedex.video.ui.main.HistoryActivity
import com.tormedex.video.ui.main.MainActivity
import com.tormedex.video.ui.main.MainFragment
import com.tormedex.video.ui.video.VideoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The category pages of the home tab and the screens they open, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    @Before
    fun setUp() {
        // Read only for its side effect before the server reset; the value is discarded.
        AppHost.baseUrl
        ApiStubServer.reset()
    }

    private fun mainFragment(): MainFragment {
        val main = AppHost.launch(MainActivity::class.java)
        assertTrue(AppHost.pump { AppHost.texts(main).contains("电视剧") })
        // single fails if MainActivity holds no MainFragment or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
    }

    /** The first category page, once its rows arrived. */
    private fun firstPage(): RecyclerView {
        val fragment = mainFragment()
        var list: RecyclerView? = null
        // Re-reads the first HomeFragment on every pass because it may not be attached yet, and
        // stops once its adapter has at least one row.
        assertTrue(AppHost.pump {
            list = fragment.childFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.binding?.recyclerView
            (list?.adapter?.itemCount ?: 0) > 0
        })
        return list!!
    }

    /**
     * The binding type B is taken from the caller's declared variable; the cast is unchecked, so a
     * wrong type fails only where the binding is first used.
     */
    private fun <B : androidx.viewbinding.ViewBinding> RecyclerView.row(position: Int): B {
        scrollToPosition(position)
        // Lets the list lay out and bind the row after scrolling to it.
        AppHost.pump(0.2)
        @Suppress("UNCHECKED_CAST")
        return (findViewHolderForAdapterPosition(position) as BindingViewHolder<B>).binding
    }

    @Test
    fun categoryPageShowsBannerSectionTitlesAndCards() {
        val list = firstPage()
        val items = (list.adapter as MultiTypeAdapter).items
        // Position 0 is the banner, with slides for videos 1, 7 and 11.
        assertEquals(listOf(1, 7, 11), (items[0] as HomeBanner).list.map { it.slide_vod_id })
        val titles = items.filterIsInstance<HomeTitleEntity>()
        assertEquals(listOf("热播推荐", "最新电视剧"), titles.map { it.title })
        // Each section's cards follow its title: style 1 posters, then style 2 thumbnails with summary.
        assertEquals(titles[0].vod_list + titles[1], items.subList(2, 9))
        assertTrue(AppHost.texts(list).containsAll(listOf("热播推荐", titles[0].vod_list[0].vod_name)))
        // The row right after the second title is that section's first card.
        val thumb: ItemHomeVideoItemBinding = list.row(items.indexOf(titles[1]) + 1)
        assertTrue(thumb.imageView2.isShown && !thumb.imageView.isShown && thumb.tvContent.isShown)
    }

    @Test
    fun cardAndSlideOpenTheVideoDetail() {
        val list = firstPage()
        // Position 3 is the second card of the first section.
        val card: ItemHomeVideoItemBinding = list.row(3)
        card.llContent.performClick()
        val detail = next()
        assertEquals(VideoDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(((list.adapter as MultiTypeAdapter).items[3] as Video).vod_id, detail.getIntExtra("videoId", 0))
        val banner: BannerBinding = list.row(0)
        val pager = banner.bannerView.getChildAt(0) as ViewPager2
        (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)!!.performClick()
        // No looper time has passed, so the current slide is still the first one, video 1.
        assertEquals(1, next().getIntExtra("videoId", 0))
    }

    @Test
    fun moreOpensTheSectionList() {
        // Position 1 is the first section's title bar.
        val title: ItemHomeTitleBarBinding = firstPage().row(1)
        title.tvMore.performClick()
        val intent = next()
        assertEquals(1, intent.getIntExtra("id", 0))
        assertEquals("热播推荐", intent.getStringExtra("name"))
        val detail = Robolectric.buildActivity(HomeDetailActivity::class.java, intent).setup().get()
        val adapter = detail.binding.recyclerView.adapter as RecommendAdapter
        // The first load brings ten rows; getMore(1, false) must append six more, for sixteen.
        assertTrue(AppHost.pump { adapter.data.size == 10 })
        assertEquals("热播推荐", detail.binding.titleBar.title.text)
        detail.viewModel.getMore(1, false)
        assertTrue(AppHost.pump { adapter.data.size == 16 })
    }

    @Test
    fun firstPageShortcutsAndLaterPagesFilter() {
        val fragment = mainFragment()
        with(fragment.binding) {
            // The first page shows the history and download shortcuts and not the filter button.
            assertTrue(llHistory.isShown && llDownload.isShown && !filter.isShown)
            llHistory.performClick()
            assertEquals(HistoryActivity::class.java.name, next().component!!.className)
            llDownload.performClick()
            assertEquals(DownloadActivity::class.java.name, next().component!!.className)
            // On page 2 the shortcuts are hidden and the filter button is shown.
            viewPage2.currentItem = 2
            AppHost.pump(0.3)
            assertTrue(filter.isShown && !llHistory.isShown && !llDownload.isShown)
            filter.performClick()
        }
        val intent = next()
        assertEquals(FilterActivity::class.java.name, intent.component!!.className)
        // The filter opens for typeId 2 with the area preset to "大陆".
        assertEquals(2, intent.getIntExtra("typeId", 0))
        assertEquals("大陆", intent.getStringExtra("area"))
        val filter = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        val adapter = filter.binding.recyclerView.adapter as RecommendAdapter
        assertTrue(AppHost.pump { adapter.data.isNotEmpty() })
        // The summary line joins each chosen option with " · ".
        assertEquals("电视剧 · 全部 · 大陆 · 全部 · 最新", filter.binding.filterText.text.toString())
        // Every loaded row must match both the type and the area.
        assertTrue(adapter.data.all { it.type_id == 2 && it.vod_area == "大陆" })
        // Choosing "全部" in the area row widens the list to every area.
        val areaRow = filter.binding.recyclerView3
        // Position 0 of the area row is "全部".
        areaRow.layoutManager!!.findViewByPosition(0)!!.performClick()
        assertTrue(AppHost.pump { adapter.data.any { it.vod_area != "大陆" } })
        assertFalse(filter.binding.filterText.text.contains("大陆"))
    }
}
