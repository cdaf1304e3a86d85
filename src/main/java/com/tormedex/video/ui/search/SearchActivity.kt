/*
 * Runs a search screen that shows hot keywords and saved history until a search runs, then swaps
 * to a tabbed pager of result fragments, one per content type. The hot list and history arrive
 * through the view model's LiveData, and every history change rebuilds the chip views and is saved
 * to AppPrefs as JSON. Every way of searching (keyboard action, search text, hot item, history
 * chip) ends in search(). search() fills the edit text, shows the results, resets to the first
 * tab, posts the keyword on the shared eventViewModel and moves the keyword to the front of the
 * history. showResults switches between the idle and result states, and back or cancel returns to
 * the idle state before leaving the screen.
 */
package com.tormedex.video.ui.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.parseState
import com.jason.core.ext.util.hideSoftInput
import com.jason.core.ext.util.showToast
import com.jason.core.ext.util.toJson
import com.jason.core.ext.view.afterTextChange
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.init
import com.jason.core.ext.view.isEmpty
import com.jason.core.ext.view.showMessage
import com.jason.core.ext.view.textString
import com.jason.core.ext.view.visible
import com.tormedex.video.R
import com.tormedex.video.adapter.HotSearchAdapter
import com.tormedex.video.base.eventViewModel
import com.tormedex.video.databinding.ActivitySearchBinding
import com.tormedex.video.model.viewModel.SearchViewModel
import app.util.AppPrefs

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>(ActivitySearchBinding::inflate), View.OnClickListener {

    private val hotAdapter: HotSearchAdapter by lazy { HotSearchAdapter() }
    /**
     * Holds one fragment per type id, built once in initTabs, and the pager adapter hands out
     * these same instances.
     */
    private val fragments = arrayListOf<SearchResultFragment>()
    /**
     * tabTitles and typeIds are parallel by index, so the title at position i labels the fragment
     * built with typeIds[i]; for example, position 1 pairs with id 2.
     */
    private val tabTitles = arrayListOf("全部", "电视剧", "电影", "动漫", "综艺")
    private val typeIds = arrayListOf(0, 2, 1, 3, 4)
    /**
     * Starts as the intent's "keyword" extra, then holds the last searched term, and serves as the
     * fallback when the edit text is empty.
     */
    private var keyword: String? = null

    private fun initTabs() {
        typeIds.forEach { id ->
            fragments.add(SearchResultFragment().apply {
                arguments = Bundle().apply {
                    // Each result fragment reads its type under the "typeId" argument key.
                    putInt("typeId", id)
                }
            })
        }
        mBinding.tabLayout.run {
            tabMode = TabLayout.MODE_FIXED
            tabGravity = TabLayout.GRAVITY_FILL
        }

        mBinding.viewPager.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = object : FragmentStateAdapter(this@SearchActivity) {
                override fun getItemCount() = fragments.size
                // Returns the prebuilt instance for the page rather than creating a new fragment.
                override fun createFragment(position: Int) = fragments[position]
            }
            // Setting the limit to the page count keeps all five pages created, instead of only
            // the current page's neighbours.
            offscreenPageLimit = fragments.size
        }

        //会让ViewPager2和TabLayout产生联动，ViewPager2切换会导致TabLayout切换，TabLayout切换也会导致ViewPager2切换
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, true) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }


    override fun createObserver() {
        mViewModel.run {
            hotLiveData.observe(this@SearchActivity, Observer { resultState ->
                parseState(resultState, {
                    // On success the adapter list is replaced; on failure the error message is
                    // shown as a toast.
                    hotAdapter.setList(it)
                }, {
                    it.errorMsg.showToast()
                })
            })

            historyLiveData.observe(this@SearchActivity, Observer {
                // Every emission is written back to prefs as JSON, including the empty list set by
                // clearing, so the saved copy follows the LiveData.
                AppPrefs.saveSearchHistory(it.toJson())
                if (it.isNotEmpty()) {
                    //显示之前历史搜索的flow，动态添加到mBinding.historyFlow中
                    mBinding.historyFlow.removeAllViews()
                    // Chips are added in list order, which is newest first because
                    // saveSearchHistory inserts at index 0.
                    for (history in it) {
                        val view = layoutInflater.inflate(R.layout.item_search_history, mBinding.historyFlow, false)
                        val historyLabel = view.findViewById<TextView>(R.id.label)
                        historyLabel.text = history
                        historyLabel.setOnClickListener {
                            hideSoftInput()
                            // Tapping a chip reruns that term, which also moves it to the front of
                            // the history.
                            search(history)
                        }
                        mBinding.historyFlow.addView(view)
                    }
                    mBinding.historyLayout.visible()
                    mBinding.historyFlow.visible()
                } else {
                    //没有搜索历史，隐藏历史布局
                    mBinding.historyLayout.gone()
                    mBinding.historyFlow.gone()
                }
            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both loads only start here; their results come back through the observers registered in
        // createObserver.
        mViewModel.getHotSearch()
        mViewModel.getSearchHistory()

        this.keyword = intent.getStringExtra("keyword")

        mBinding.apply {
            keyword?.let {
                // The intent keyword is shown only as a hint, not as text; an empty field later
                // falls back to it.
                titleBar.keywordEditText.hint = keyword
            }
            //设置热门搜索列表
            hotRecyclerView.init(2, hotAdapter)
            //键盘搜索键监听
            titleBar.keywordEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(titleBar.keywordEditText)
                    // The typed text wins, then the stored keyword; a toast appears only when both
                    // are empty.
                    if (!titleBar.keywordEditText.isEmpty()) {
                        search(titleBar.keywordEditText.textString())
                    } else if (keyword.isNullOrEmpty()) {
                        "请输入搜索内容".showToast()
                    } else {
                        search(keyword!!)
                    }
                    hideSoftInput()
                    // Returning true consumes the search action; every other action returns false
                    // and is left to the default handling.
                    return@setOnEditorActionListener true
                }
                false
            }
            titleBar.keywordEditText.afterTextChange {
                // Typing shows the close button and search text and hides cancel; clearing the
                // field hides the close button and returns to the hot and history view.
                if (!titleBar.keywordEditText.isEmpty()) {
                    titleBar.searchCloseButton.visible()
                    titleBar.searchText.visible()
                    titleBar.cancelText.gone()
                }else{
                    titleBar.searchCloseButton.gone()
                    showResults(false)
                }
            }
            titleBar.cancelText.setOnClickListener(this@SearchActivity)
            titleBar.searchCloseButton.setOnClickListener(this@SearchActivity)
            titleBar.searchText.setOnClickListener(this@SearchActivity)
            clearImage.setOnClickListener(this@SearchActivity)
        }
        hotAdapter.setOnItemChildClickListener { _, _, position ->
            val keyword = hotAdapter.data[position].keyword
            hideSoftInput()
            search(keyword)
        }
        initTabs()

    }

    private fun search(keyword: String) {
        mBinding.titleBar.keywordEditText.run {
            setText(keyword)
            // Moves the cursor to the end of the inserted keyword.
            setSelection(keyword.length)
        }
        this.keyword = keyword
        showResults(true)
        // Each new search jumps back to the first tab, typeId 0.
        mBinding.viewPager.currentItem = 0
        // Results reach the fragments through the shared searchLiveData, not through direct calls.
        eventViewModel.searchLiveData.postValue(keyword)
        saveSearchHistory(keyword)
    }

    private fun saveSearchHistory(key: String) {
        // Edits the list in place; if history has not loaded yet, the value is null and nothing is
        // saved.
        mViewModel.historyLiveData.value?.let { items ->
            if (items.contains(key)) items.remove(key)
            else if (items.size >= 50) {
                // Duplicates move to the front; otherwise the list is capped, so with 50 items the
                // last is dropped and the new key makes 50 again.
                items.removeAt(items.size - 1)
            }
            items.add(0, key)
            // Reassigning the value triggers the history observer, which saves the list and
            // rebuilds the chips.
            mViewModel.historyLiveData.value = items
        }
    }

    /**
     * cancelText is visible and searchText hidden in both states; only the scroll view and the
     * tab/pager pair swap.
     */
    private fun showResults(show: Boolean) {
        if (show) {
            mBinding.scrollView.gone()
            mBinding.titleBar.cancelText.visible()
            mBinding.tabLayout.visible()
            mBinding.viewPager.visible()
            mBinding.titleBar.searchText.gone()
        } else {
            mBinding.scrollView.visible()
            mBinding.titleBar.cancelText.visible()
            mBinding.tabLayout.gone()
            mBinding.viewPager.gone()
            mBinding.titleBar.searchText.gone()
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                // The first cancel leaves the results view; cancel from the idle view closes the
                // screen.
                if (mBinding.viewPager.isVisible) {
                    showResults(false)
                } else finish()
            }
            R.id.image_clear -> {
                // Clearing asks for confirmation first; the empty list is then saved by the
                // history observer.
                showMessage("确定清空搜索记录吗?", positiveButtonText = "清空", onConfirmFun = {
                    mViewModel.historyLiveData.value = arrayListOf()
                    "已清空搜索记录".showToast()
                    mBinding.run {
                        historyLayout.gone()
                        historyFlow.gone()
                    }
                }, negativeButtonText = "取消")
            }
            R.id.search_close -> {
                mBinding.titleBar.keywordEditText.setText("")
                showResults(false)
                hideSoftInput()
            }
            R.id.tv_search -> {
                // Mirrors the keyboard action, but the fallback runs whenever keyword is non-null,
                // and the toast path returns before hiding the keyboard.
                if (!mBinding.titleBar.keywordEditText.isEmpty()) {
                    search(mBinding.titleBar.keywordEditText.textString())
                } else if (keyword == null) {
                    "请输入搜索内容".showToast()
                    return
                } else search(keyword!!)
                hideSoftInput()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back while results are shown returns to the idle view instead of closing the screen.
        return if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.viewPager.isVisible) {
            showResults(false)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


}
