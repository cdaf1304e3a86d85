// Stand-in for GSYVideoPlayer's GSYSampleCallBack (CarGuo GSYVideoPlayer, not served here), under the names
// the app calls it by.
package h6

/** The callbacks a player reports to; both do nothing until overridden. */
open class b_2 {
    /** Playback reached the end (onAutoComplete). objects: the title, then the player. */
    open fun d(url: String?, vararg objects: Any?) {}

    /** Playback failed (onPlayError). objects: the title, then the player. */
    open fun g(url: String?, vararg objects: Any?) {}
}
