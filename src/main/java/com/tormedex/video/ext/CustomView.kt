/*
 * Extension helpers for list screens and tabbed pagers. MultiStateContainer switches between
 * empty, error, loading and content pages, and SmartRefreshLayout takes refresh and load-more
 * callbacks. A MagicIndicator tab strip is bound to a ViewPager2 that pages through given
 * fragments. A list screen usually calls setupMultiState first, then init or refresh/loadMore, and
 * then bindListState on each result. bindListState ends the refresh animation and uses the
 * success, refresh, empty and hasMore flags to choose the page, the adapter update and the
 * load-more footer state.
 */
package com.tormedex.video.ext

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jason.core.base.appContext
import com.jason.core.ext.util.showToast
import com.jason.core.widget.SimplePagerTitleView
import com.jason.core.widget.ViewPager2Helper
import com.tormedex.video.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zy.multistatepage.MultiStateContainer
import java.util.ArrayList
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import multistate.EmptyState
import multistate.ErrorState
import multistate.LoadingState
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import uistate.ListDataUiState

/**
 * Shows the empty page. An empty message leaves the state's own text unchanged, and callBack then
 * runs on that state object for any further setup.
 */
fun MultiStateContainer.showEmpty(message: String = "", callBack: EmptyState.() -> Unit = {}) {
    show(EmptyState::class.java, true) {
        if (message.isNotEmpty()) {
            it.setMessage(message)
        }
        callBack(it)
    }
}


/**
 * Works like showEmpty for the error page. bindListState calls it with no message, so the error
 * page keeps its own text while the actual reason is shown as a toast.
 */
fun MultiStateContainer.showErrorPage(message: String = "", callBack: ErrorState.() -> Unit = {}) {
    show(ErrorState::class.java, true) {
        if (message.isNotEmpty()) {
            it.setMessage(message)
        }
        callBack(it)
    }
}

fun MultiStateContainer.showLoading(callBack: LoadingState.() -> Unit = {}) {
    show(LoadingState::class.java, true) {
        callBack(it)
    }
}

/**
 * bindListState calls this after every successful update that is not an empty refresh, so a
 * loading or error page on top is replaced by the list.
 */
fun MultiStateContainer.showContent(callBack: SuccessState.() -> Unit = {}) {
    show(SuccessState::class.java, true) {
        callBack(it)
    }
}

/**
 * Tab count and titles come from stringList, so it must line up index for index with the pager's
 * pages. Clicking a title sets viewPager.currentItem to that index, and ViewPager2Helper.bind
 * links the strip to the pager.
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    stringList: List<String>,
    adjustMode: Boolean = false
) {
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator.setAdjustMode(adjustMode)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return stringList.size
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            // The context is force-unwrapped here, so a null context passed by the navigator
            // throws instead of producing an indicator.
            indicator.setColors(ContextCompat.getColor(context!!, R.color.colorPrimary))
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = SimplePagerTitleView(
                context,
                resources.getDimensionPixelSize(R.dimen.sp_14),
                resources.getDimensionPixelSize(R.dimen.sp_14)
            )
            simplePagerTitleView.text = stringList[index]
            simplePagerTitleView.normalColor =
                ContextCompat.getColor(context, R.color.color_33)
            simplePagerTitleView.selectedColor =
                ContextCompat.getColor(context, R.color.colorPrimary)
            simplePagerTitleView.setOnClickListener {
                viewPager.currentItem = index
            }
            return simplePagerTitleView
        }
    }
    setNavigator(commonNavigator)
    ViewPager2Helper.bind(this, viewPager)
}

/**
 * The adapter returns the given fragment instances by position instead of creating new ones.
 * offscreenPageLimit equals the list size, so with 3 fragments every page stays attached. An empty
 * list gives a limit of 0, which ViewPager2 rejects with an exception.
 */
fun ViewPager2.bindFragments(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    userInputEnabled: Boolean = true
): ViewPager2 {
    isUserInputEnabled = userInputEnabled
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int = fragments.size

    }
    offscreenPageLimit = fragments.size
    return this
}


/**
 * Works like bindFragments, but the adapter is tied to the activity's fragment manager and
 * lifecycle instead of a parent fragment's.
 */
fun ViewPager2.setupFragments(
    fragmentActivity: FragmentActivity,
    fragments: ArrayList<Fragment>,
    userInputEnabled: Boolean = true
): ViewPager2 {
    isUserInputEnabled = userInputEnabled
    adapter = object : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int = fragments.size

    }
    offscreenPageLimit = fragments.size
    return this
}

/**
 * 设置智能刷新控件的刷新和加载更多回调
 * @param refreshAction 刷新回调，默认空方法
 * @param loadMoreAction 加载更多回调，默认为空，为空时关闭加载更多
 * @return SmartRefreshLayout
 */
fun SmartRefreshLayout.init(
    refreshAction: () -> Unit = {},
    loadMoreAction: (() -> Unit)? = null
): SmartRefreshLayout {
    setOnRefreshListener {
        refreshAction()
    }
    // Without a load-more action, load-more is switched off instead of being left enabled with no
    // listener.
    if (loadMoreAction != null) {
        setOnLoadMoreListener {
            loadMoreAction.invoke()
        }
    } else {
        setEnableLoadMore(false)
    }
    return this
}

/**
 * 绑定列表数据显示状态
 * @param data 数据列表对象
 * @param adapter 适配器
 * @param multiState 状态容器
 * @param smartRefreshLayout 刷新控件
 * @param emptyMsg 空数据提示信息
 */
fun <T> bindListState(
    data: ListDataUiState<T>,
    adapter: BaseQuickAdapter<T, *>,
    multiState: MultiStateContainer,
    smartRefreshLayout: SmartRefreshLayout,
    emptyMsg: String = ""
) {
    // 刷新结束（终止动画）
    smartRefreshLayout.finishRefresh()

    // Example: isSuccess, isRefresh and hasMore false, with 20 items, replaces the list, shows
    // content and marks no more data. The empty check applies only to refresh results, so an empty
    // load-more page goes to the else branch, adds nothing and still shows content.
    if (data.isSuccess) {
        // 数据请求成功
        if (data.isEmpty && data.isRefresh) {
            // 数据为空的话显示空数据界面
            multiState.showEmpty(emptyMsg)
        } else {
            // 数据不为空的话，显示内容界面
            if (data.isRefresh) {
                // 当列表数据需要刷新时，直接替换列表数据
                adapter.setList(data.listData)
                // 此时加载内容界面，将刷新中界面覆盖
                multiState.showContent()

                // 判断是否可以加载更多
                if (data.hasMore) {
                    // 可加载更多，重置没有更多数据状态
                    smartRefreshLayout.finishLoadMore()
                    // Clears a no-more-data mark left by an earlier end of list, so load-more
                    // works again after a pull-to-refresh.
                    smartRefreshLayout.resetNoMoreData()
                } else {
                    // 显示没有更多数据
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }

            } else {
                // 列表数据需要加载更多，添加到数据列表中
                adapter.addData(data.listData)
                multiState.showContent()

                // 判断是否可以加载更多
                if (data.hasMore) {
                    // 可加载更多，重置没有更多数据状态
                    smartRefreshLayout.finishLoadMore()
                } else {
                    // 没有更多数据
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    } else {
        // 数据请求出错
        if (data.isRefresh) {
            // 当列表数据需要刷新时，显示错误界面
            multiState.showErrorPage()

            // 弹出错误提示信息
            data.errorMessage.showToast()
        } else {
            // A failed load-more keeps the items already shown, and load-more stays open for a
            // retry. Only a failed refresh swaps the page for the error state.
            smartRefreshLayout.finishLoadMore(false)
        }
    }
}



/**
 * Sets only the load-more listener. Unlike init, it never disables load-more.
 */
fun SmartRefreshLayout.loadMore(loadMoreAction: () -> Unit = {}): SmartRefreshLayout {
    setOnLoadMoreListener {
        loadMoreAction()
    }
    return this
}

/**
 * 绑定状态容器
 * @param view 状态容器视图
 *
 */
fun setupMultiState(view: View, isInitLoad: Boolean = true, callback: () -> Unit): MultiStateContainer {
    // Retry from the error page first shows loading and then runs callback, so the retried
    // request's result replaces the loading page through bindListState.
    val multiState = MultiStatePage.bindMultiState(view) {
        // 点击错误重试
        it.showLoading()
        callback()
    }
    // With isInitLoad false, the container stays on whatever state bindMultiState leaves it in
    // until the caller shows one.
    if (isInitLoad) {
        // 初始加载
        multiState.showLoading()
    }
    return multiState
}

/**
 * 设置智能刷新控件的刷新回调
 * @param refreshAction 刷新回调，默认空方法
 * @return SmartRefreshLayout
 */
fun SmartRefreshLayout.refresh(refreshAction: () -> Unit = {}): SmartRefreshLayout {
    // Sets only the refresh listener and leaves load-more settings untouched.
    setOnRefreshListener {
        refreshAction()
    }
    return this
}
