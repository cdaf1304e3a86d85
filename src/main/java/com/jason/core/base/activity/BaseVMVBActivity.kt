/*
 * Base activity that inflates a view binding with the constructor's function, makes it the content
 * view, then creates a ViewModel and wires its loading events to the abstract showLoading and
 * dismissLoading. onCreate fixes the order: binding first, then init runs ViewModel creation,
 * observer setup, initData, initView and initListener.
 */
package com.jason.core.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.jason.core.base.viewmodel.BaseViewModel
import com.jason.core.ext.getViewModelClass
import com.jason.core.network.manager.NetworkState
import com.jason.core.network.manager.NetworkStateManager

/**
 * 功能描述 带有Viewbinding和ViewModel的Activity
 */
abstract class BaseVMVBActivity<VM : BaseViewModel, VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : AppCompatActivity() {

    /**
     * 获取的Viewmodel
     */
    lateinit var viewModel: VM

    lateinit var binding: VB

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        // The class comes from getViewModelClass(this); the unchecked cast assumes it matches VM.
        return ViewModelProvider(this).get(getViewModelClass(this) as Class<VM>)
    }

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initView()

    private fun init(savedInstanceState: Bundle?) {
        // Must be assigned first, because registerUiChange and the hooks read this lateinit field.
        viewModel = createViewModel()
        registerUiChange()
        initData(savedInstanceState)
        initView()
        initListener()
        NetworkStateManager.instanceLazy.mNetworkStateCallback.observe(this) { onNetworkStateChanged(it) }
    }

    open fun initListener() {}

    open fun onNetworkStateChanged(netState: NetworkState) {}

    /**
     * 注册UI事件
     */
    private fun registerUiChange() {
        viewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        viewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
    }

    abstract fun showLoading(message: String = "加载中...")

    abstract fun dismissLoading()

    /**
     * 添加LoadingObserve
     *
     * @param viewModels Array<out BaseViewModel>
     */
    @Suppress("UNUSED")
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Each call adds new observers, so passing the same ViewModel twice duplicates loading
        // callbacks.
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
            viewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before init so the hooks can already use the views.
        binding = inflate.invoke(layoutInflater)
        setContentView(binding.root)
        init(savedInstanceState)
    }
}
