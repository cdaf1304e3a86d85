/*
 * Loads categories and hot keywords from MainViewModel and turns them into a paged category view
 * and a scrolling keyword marquee that opens search. initView sets up the multi-state wrapper and
 * buttons, and lazyLoadData requests both lists. createObserver then reacts to the results. A
 * category success fills mTitleDataList and calls initTab, a category failure runs
 * OpenBrowserAction, and a keyword success calls initMarquee. mTitleDataList and currentPage are
 * shared by tab setup, the page callback and the filter button, so the filter always reads the
 * category of the selected page.
 */
package com.tormedex.video.ui.main

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jason.core.base.fragment.BaseFragment
import com.jason.core.ext.handleState
import com.jason.core.ext.parseState
import com.jason.core.ext.util.startActivity
import com.jason.core.ext.view.clickWithDelay
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.visible
import com.jason.core.widget.SimplePagerTitleView
import com.jason.core.widget.ViewPager2Helper
import com.tormedex.video.R
import com.tormedex.video.databinding.FragmentMainBinding
import com.tormedex.video.ext.bindFragments
import com.tormedex.video.ext.setupMultiState
import com.tormedex.video.ext.showContent
import com.tormedex.video.model.bean.Category
import com.tormedex.video.model.viewModel.MainViewModel
import com.tormedex.video.ui.filter.FilterActivity
import com.tormedex.video.ui.home.HomeFragment
import com.tormedex.video.ui.search.SearchActivity
import marquee.TextSwitcherManager
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>(FragmentMainBinding::inflate) {
    /**
     * Categories in tab order, so entry i backs page i and tab i; the list is replaced wholesale
     * on each successful category load.
     */
    private var mTitleDataList = ArrayList<Category>()
    private var mFragments = ArrayList<Fragment>()
    /**
     * Written only by onPageSelected and read by the filter button; it stays 0 until a page is
     * selected.
     */
    private var currentPage = 0
    /**
     * Kept so a later marquee and the lifecycle callbacks can stop the running switcher; it is
     * null once the view is destroyed.
     */
    private var textSwitcherManager: TextSwitcherManager? = null

    private fun initMarquee(list: List<String>) {
        // Clears the previous views so a repeat call with new keywords uses fresh factory-made
        // views instead of adding to the old ones.
        binding.marquee.removeAllViews()
        binding.marquee.setFactory {
            TextView(context).apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.sp_13).toFloat()
                )
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                // Tapping a keyword view searches for its shown text; an empty view does nothing.
                clickWithDelay {
                    if (text.isNotEmpty())
                        searchOnClick("$text")
                }
            }
        }
        // Stops the previous manager before replacing it, so two managers never drive the same
        // view.
        textSwitcherManager?.stop()
        textSwitcherManager = TextSwitcherManager(binding.marquee, list).apply {
            start()
        }
        // A tap on the container itself opens search with no keyword.
        binding.marquee.setOnClickListener { searchOnClick("") }
    }

    private fun initTab() {
        // Cleared first so a repeat category load does not append a second set of pages.
        mFragments.clear()
        mTitleDataList.forEachIndexed { index, _ ->
            mFragments.add(
                HomeFragment().apply {
                    arguments = Bundle().apply {
                        putInt("index", index)
                        // Each page gets its position and its category's nav_id, for example index
                        // 1 and that category's nav_id for the second tab.
                        putInt("typeId", mTitleDataList[index].nav_id)
                    }
                }
            )
        }
        binding.viewPage2.bindFragments(this@MainFragment, mFragments)
        binding.viewPage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                // Page 0 shows history and download, and any later page shows the filter instead.
                // For example, selecting page 2 sets currentPage to 2 and shows the filter.
                if (position > 0) {
                    binding.filter.visible()
                    binding.llHistory.gone()
                    binding.llDownload.gone()
                } else {
                    binding.filter.gone()
                    binding.llDownload.visible()
                    binding.llHistory.visible()
                }
            }
        })
        val commonNavigator = CommonNavigator(this@MainFragment.requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count follows the category list, which matches the page count built above.
            override fun getCount() = mTitleDataList.size

            override fun getIndicator(context: Context?): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                    setColors(ContextCompat.getColor(context!!, R.color.white))
                }
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return SimplePagerTitleView(
                    context,
                    this@MainFragment.resources.getDimensionPixelSize(R.dimen.sp_18),
                    this@MainFragment.resources.getDimensionPixelSize(R.dimen.sp_16)
                ).apply {
                    text = mTitleDataList[index].nav_name
                    normalColor = ContextCompat.getColor(requireContext(), R.color.color_B3FFFFFF)
                    selectedColor = ContextCompat.getColor(requireContext(), R.color.white)
                    setOnClickListener {
                        // A tab tap moves the pager; the bind call below keeps the indicator in
                        // step with swipes.
                        binding.viewPage2.currentItem = index
                    }
                }
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPage2)
    }

    /**
     * An empty text starts search without a keyword extra, not with an empty one.
     */
    private fun searchOnClick(text: String) {
        if (text.isNotEmpty()) {
            startActivity(SearchActivity::class.java, Bundle().apply {
                putString("keyword", text)
            })
        } else {
            startActivity(SearchActivity::class.java)
        }
    }

    override fun createObserver() {
        viewModel.categoryState().observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                mTitleDataList.clear()
                mTitleDataList.addAll(data)
                initTab()
                multiState.showContent()
            }, {
                // When categories fail to load, a page opens in a browser instead of showing the
                // tabs.
                OpenBrowserAction(this@MainFragment).invoke()
            })
        }
        viewModel.hotKeywordState().observe(viewLifecycleOwner) { resultState ->
            handleState(resultState, { initMarquee(it) }, {}, {})
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Wraps the pager in the multi-state view, whose retry callback reloads both lists.
        multiState = setupMultiState(binding.viewPage2) { lazyLoadData() }
        binding.llDownload.clickWithDelay {
            startActivity(com.tormedex.video.ui.download.DownloadActivity::class.java)
        }
        binding.llHistory.clickWithDelay {
            startActivity(HistoryActivity::class.java)
        }
        binding.filter.clickWithDelay {
            startActivity(FilterActivity::class.java, Bundle().apply {
                // Reads the selected category; the button is visible only for pages past 0, so
                // currentPage indexes a loaded category there.
                putInt("typeId", mTitleDataList[currentPage].nav_type_id)
                putString("area", mTitleDataList[currentPage].nav_type_area)
            })
        }
    }

    override fun lazyLoadData() {
        // Both requests run together, and their results arrive separately through the observers in
        // createObserver.
        viewModel.loadCategories()
        viewModel.loadHotKeywords()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The switcher holds a view from the destroyed layout, so it is stopped and dropped here.
        textSwitcherManager?.stop()
        textSwitcherManager = null
    }

    override fun onPause() {
        super.onPause()
        textSwitcherManager?.stop()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only when isFirst is false; otherwise the switcher stays as onPause left it.
        if (!isFirst) textSwitcherManager?.resume()
    }
}
