// Stand-in for ViewBindingKTX's nonreflection Dialog.binding delegate (DylanCaiCoding ViewBindingKTX, not served here).
package com.dylanc.viewbinding.nonreflection

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/** Inflates the binding on first use and makes its root the dialog's content view. */
fun <VB : ViewBinding> Dialog.binding(inflate: (LayoutInflater) -> VB): Lazy<VB> = lazy {
    inflate(layoutInflater).also { setContentView(it.root) }
}
