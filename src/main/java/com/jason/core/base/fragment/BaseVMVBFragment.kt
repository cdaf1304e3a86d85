/*
 * Base fragment that inflates its ViewBinding through the constructor lambda and gets its
 * ViewModel from this fragment's ViewModelProvider, using the class that getViewModelClass
 * returns. onViewCreated sets up in a fixed order: reset isFirst, create the ViewModel, initView,
 * createObserver, wire loading events, then initData. onResume starts the lazy load once per view:
 * it posts lazyLoadData, subscribes to network changes and clears isFirst.
 */
package com.jason.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.jason.core.base.viewmodel.BaseViewModel
import com.jason.core.ext.getViewModelClass
import com.jason.core.network.manager.NetworkState
import com.jason.core.network.manager.NetworkStateManager

abstract class BaseVMVBFragment<VM : BaseViewModel, VB : ViewBinding>(private val inflate: (LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB) : Fragment() {

    lateinit var mActivity: AppCompatActivity

    private var _binding: VB? = null

    lateinit var viewModel: VM

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding: VB get() = _binding!!

    //仅第一次加载
    var isFirst: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    open fun initData() {}

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun lazyLoadData()

    abstract fun showLoading(message: String = "加载中...")

    abstract fun dismissLoading()

    //执行懒加载操作
    private fun onVisible() {
        // Returns early when there is no view, the state is not STARTED, or the first load already
        // ran.
        if (view == null || lifecycle.currentState != Lifecycle.State.STARTED || !isFirst) {
            return
        }
        //延迟加载
        view?.post {
            lazyLoadData()
            NetworkStateManager.instanceLazy.mNetworkStateCallback.observe(viewLifecycleOwner) {
                // A value delivered while observe is still registering arrives before isFirst is
                // cleared, so it is skipped.
                if (!isFirst) {
                    onNetworkStateChanged(it)
                }
            }
            isFirst = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun onShow()

    abstract fun onHidden()

    //网络变化监听 子类重写
    open fun onNetworkStateChanged(netState: NetworkState) {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A null view also leads to onHidden, even when hidden is false.
        if (view != null && !hidden) {
            onShow()
        } else {
            onHidden()
        }

    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view lazily loads again.
        isFirst = true
        viewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registerDefUIChange()
        initData()
    }

    private fun createViewModel(): VM {
        // The ViewModel is kept in the fragment's store, so the same instance outlives view
        // recreation.
        return ViewModelProvider(this)[getViewModelClass(this) as Class<VM>]
    }

    private fun registerDefUIChange() {
        if (view != null) {
            // Bound to viewLifecycleOwner, so these observers end with the view and are not
            // duplicated when it is recreated.
            viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { msg ->
                showLoading(msg)
            }
            viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) {
                dismissLoading()
            }
        }
    }

    //方便子类添加loading观察者
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        if (view != null) {
            // Passing the fragment's own viewModel adds a second observer pair, so each event
            // fires twice.
            viewModels.forEach { viewModel ->
                viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { msg ->
                    showLoading(msg)
                }
                viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) {
                    dismissLoading()
                }
            }
        }
    }


}
