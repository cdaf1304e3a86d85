package com.tormedex.video.ext

import l7.b_2
import l7.g_2

/**
 * Equality follows the wrapped function instance, so a new wrapper around the same function equals
 * an earlier one.
 */
class MultiStateAction(
    private val function: (b_2) -> Unit
) : g_2 {
    override fun a(multiState: b_2) {
        function.invoke(multiState)
    }

    // 以被包装的函数判断相等
    override fun equals(other: Any?): Boolean =
        other is MultiStateAction && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
