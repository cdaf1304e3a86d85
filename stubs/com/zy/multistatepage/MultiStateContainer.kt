// Stand-in for MultiStatePage's MultiStateContainer (Zhao-Yan-Yan MultiStatePage 2.x, not served here).
package com.zy.multistatepage

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zy.multistatepage.state.SuccessState

/**
 * Wraps the content view and lays one state view over it. Showing SuccessState removes the state
 * view and shows the content again; any other state hides the content under that state's view.
 */
@SuppressLint("ViewConstructor")
class MultiStateContainer(
    context: Context,
    private val originTargetView: View,
    private val onRetryEventListener: OnRetryEventListener?
) : FrameLayout(context) {
    private val stateMap = mutableMapOf<Class<out MultiState>, MultiState>()
    private var stateView: View? = null
    private var currentState: Class<out MultiState>? = null

    fun initialization() {
        addView(originTargetView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : MultiState> show(
        clazz: Class<T>,
        enableAnimator: Boolean = true,
        onNotifyListener: OnNotifyListener<T>? = null
    ) {
        val state = stateMap.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() } as T
        stateView?.let { removeView(it) }
        stateView = null
        val shown: View
        if (state is SuccessState) {
            originTargetView.visibility = View.VISIBLE
            shown = originTargetView
        } else {
            val view = state.onCreateMultiStateView(context, LayoutInflater.from(context), this)
            state.onMultiStateViewCreate(view)
            if (state.enableReload()) {
                view.setOnClickListener { onRetryEventListener?.onRetryEvent(this) }
            }
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            originTargetView.visibility = View.INVISIBLE
            stateView = view
            shown = view
        }
        // Only a change of state fades in; showing the same state again (e.g. content after a
        // load-more) does not flash.
        if (enableAnimator && currentState != clazz) {
            shown.alpha = 0f
            shown.animate().alpha(1f).setDuration(ANIMATOR_DURATION).start()
        }
        currentState = clazz
        onNotifyListener?.onNotify(state)
    }

    private companion object {
        const val ANIMATOR_DURATION = 500L
    }
}
