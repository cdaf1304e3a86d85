// Stand-in for MultiStatePage's MultiState (Zhao-Yan-Yan MultiStatePage 2.x, not served here).
package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * One page state (loading, empty, error, success). The container creates it once with its public
 * no-arg constructor and asks it for a fresh view every time the state is shown.
 */
abstract class MultiState {
    abstract fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View

    abstract fun onMultiStateViewCreate(view: View)

    /** True when tapping this state's view should fire the container's retry listener. */
    open fun enableReload(): Boolean = false
}
