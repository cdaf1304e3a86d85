/*
 * Gives a MultiStateContainer its loading page by inflating the layout without attaching it and
 * leaving the container to add the returned root; nothing is bound or stored once the view exists,
 * so the state holds no fields.
 */
package multistate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jason.core.databinding.LayoutStateLoadingBinding
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

/**
 * 加载中状态页
 */
class LoadingState : MultiState() {
    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View = LayoutStateLoadingBinding.inflate(inflater, container, false).root

    override fun onMultiStateViewCreate(view: View) = Unit
}
