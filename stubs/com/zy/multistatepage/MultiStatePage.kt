// Stand-in for MultiStatePage's MultiStatePage entry point (Zhao-Yan-Yan MultiStatePage 2.x, not served here).
package com.zy.multistatepage

import android.view.View
import android.view.ViewGroup

object MultiStatePage {
    /**
     * Puts a MultiStateContainer in the target view's place (same parent, index and layout params)
     * with the target inside it, and returns the container.
     */
    @JvmStatic
    fun bindMultiState(
        targetView: View,
        onRetryEventListener: OnRetryEventListener = OnRetryEventListener { }
    ): MultiStateContainer {
        val parent = targetView.parent as ViewGroup?
        val container = MultiStateContainer(targetView.context, targetView, onRetryEventListener)
        if (parent != null) {
            val index = parent.indexOfChild(targetView)
            val params = targetView.layoutParams
            parent.removeView(targetView)
            parent.addView(container, index, params)
        }
        container.initialization()
        return container
    }
}
