package com.jason.core.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jason.core.base.LoadingDialog
import com.jason.core.base.viewmodel.BaseViewModel
import com.zy.multistatepage.MultiStateContainer

/**
 * Base fragment: the view model, the binding, lazy loading on first resume, the loading dialog,
 * and the page's state container (loading / content / error) in [multiState].
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseVMVBFragment<VM, VB>(inflate) {

    /**
     * Set by the subclass in initView, usually from setupMultiState.
     */
    lateinit var multiState: MultiStateContainer

    private var loadingDialog: LoadingDialog? = null

    override fun showLoading(message: String) {
        val host = activity ?: return
        val dialog = loadingDialog ?: LoadingDialog(host).also { loadingDialog = it }
        dialog.show(message)
    }

    /**
     * Harmless when nothing is showing.
     */
    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onShow() {}

    override fun onHidden() {}

    override fun onDestroyView() {
        dismissLoading()
        // The dialog belongs to the current host activity, so a new view builds a new one.
        loadingDialog = null
        super.onDestroyView()
    }
}
