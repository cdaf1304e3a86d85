/*
 * Wraps a function taking a MultiStateContainer as a retry listener, so retry events call that
 * function, and two wrappers are equal whenever they wrap the same function object.
 */
package com.tormedex.video.ext

import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.OnRetryEventListener

class MultiStateAction(
    private val function: (MultiStateContainer) -> Unit
) : OnRetryEventListener {
    override fun onRetryEvent(multiState: MultiStateContainer) {
        function.invoke(multiState)
    }

    // 以被包装的函数判断相等
    override fun equals(other: Any?): Boolean =
        other is MultiStateAction && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
