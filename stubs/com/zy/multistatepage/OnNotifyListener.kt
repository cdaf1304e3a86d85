// Stand-in for MultiStatePage's OnNotifyListener (Zhao-Yan-Yan MultiStatePage 2.x, not served here).
package com.zy.multistatepage

/** Called with the state right after it is shown, so its views can be filled in. */
fun interface OnNotifyListener<T : MultiState> {
    fun onNotify(multiState: T)
}
