/*
 * Wraps a one-argument function as a LiveData Observer and passes each onChanged value to it.
 * Equality and hash follow the wrapped function, so two wrappers of the same function are equal.
 */
package com.tormedex.video.ui.video

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
  * 把 Function1 包装成 LiveData 的 Observer；equals/hashCode 按所包装的函数比较。
  */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
