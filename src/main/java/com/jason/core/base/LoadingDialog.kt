package com.jason.core.base

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.jason.core.R
import com.jason.core.databinding.LayoutCustomProgressDialogViewBinding

/**
 * The loading dialog behind showLoading / dismissLoading of the base screens: the core's progress
 * card in loadingDialogTheme, built on first show and reused after.
 */
internal class LoadingDialog(private val context: Context) {

    private var dialog: Dialog? = null
    private var binding: LayoutCustomProgressDialogViewBinding? = null

    fun show(message: String) {
        val shown = dialog ?: Dialog(context, R.style.loadingDialogTheme).also { dialog ->
            val view = LayoutCustomProgressDialogViewBinding.inflate(LayoutInflater.from(context))
            binding = view
            dialog.setContentView(view.root)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            this.dialog = dialog
        }
        binding?.loadingTips?.text = message
        if (!shown.isShowing) shown.show()
    }

    /**
     * Harmless when nothing is showing.
     */
    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
