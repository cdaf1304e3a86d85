/*
 * Gives a MultiStateContainer its error page: the container calls onCreateMultiStateView to
 * inflate the layout and then onMultiStateViewCreate, which keeps a binding to that view so
 * setMessage can write into it later.
 */
package multistate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jason.core.databinding.LayoutStateErrorBinding
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

/**
 * 错误状态页，点击页面重试；每次显示都重新创建视图，所以不调用 setMessage 时显示布局自带的文字
 */
class ErrorState : MultiState() {
    private var binding: LayoutStateErrorBinding? = null

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View = LayoutStateErrorBinding.inflate(inflater, container, false).root

    override fun onMultiStateViewCreate(view: View) {
        binding = LayoutStateErrorBinding.bind(view)
    }

    override fun enableReload(): Boolean = true

    /**
     * Changes nothing until onMultiStateViewCreate has run, because binding is null before then.
     */
    fun setMessage(message: String) {
        binding?.tvErrorMsg?.text = message
    }
}
