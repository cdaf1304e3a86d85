/*
 * Shows the empty-data page of a multi-state container. Each view is inflated and then bound in
 * onMultiStateViewCreate. setMessage changes only the last bound view and does nothing before one
 * exists.
 */
package multistate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jason.core.databinding.LayoutStateEmptyBinding
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

/**
 * 空数据状态页；每次显示都重新创建视图，所以不调用 setMessage 时显示布局自带的文字
 */
class EmptyState : MultiState() {
    private var binding: LayoutStateEmptyBinding? = null

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View = LayoutStateEmptyBinding.inflate(inflater, container, false).root

    override fun onMultiStateViewCreate(view: View) {
        binding = LayoutStateEmptyBinding.bind(view)
    }

    fun setMessage(message: String) {
        binding?.tvEmptyMsg?.text = message
    }
}
