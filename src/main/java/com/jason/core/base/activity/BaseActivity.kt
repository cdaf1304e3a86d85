package com.jason.core.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jason.core.base.LoadingDialog
import com.jason.core.base.viewmodel.BaseViewModel

/**
 * Base screen: creates the view model and binding, then runs initView(savedInstanceState) and
 * createObserver(), and shows the loading dialog when its view model asks.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(inflate: (LayoutInflater) -> VB) :
    BaseVMVBActivity<VM, VB>(inflate) {

    /**
     * The same object as [binding].
     */
    val mBinding: VB get() = binding

    /**
     * The same object as [viewModel].
     */
    val mViewModel: VM get() = viewModel

    private val loadingDialog by lazy { LoadingDialog(this) }

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Registers LiveData observers; runs right after initView.
     */
    open fun createObserver() {}

    override fun initData(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * Screens set up in initView(savedInstanceState), which initData has already run.
     */
    override fun initView() {}

    override fun showLoading(message: String) {
        if (!isFinishing) loadingDialog.show(message)
    }

    override fun dismissLoading() {
        loadingDialog.dismiss()
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }
}
