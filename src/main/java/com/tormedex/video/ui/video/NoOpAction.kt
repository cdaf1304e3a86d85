/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.tormedex.video.ui.video

/**
 * collect 中用到的空回调，不做任何动作。
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
