// Stand-in for MultiStatePage's OnRetryEventListener (Zhao-Yan-Yan MultiStatePage 2.x, not served here).
package com.zy.multistatepage

fun interface OnRetryEventListener {
    fun onRetryEvent(multiStateContainer: MultiStateContainer)
}
