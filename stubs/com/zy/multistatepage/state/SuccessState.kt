// Stand-in for MultiStatePage's SuccessState (Zhao-Yan-Yan MultiStatePage 2.x, not served here).
package com.zy.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

/** The content state: the container shows the wrapped view itself, so this view stays unused. */
class SuccessState : MultiState() {
    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View = View(context)

    override fun onMultiStateViewCreate(view: View) = Unit
}
