// Stand-in for GSYVideoPlayer's PlayerFactory (CarGuo GSYVideoPlayer, not served here), under the name the
// app calls it by.
package com.shuyu.gsyvideoplayer.player

object e_2 {
    private var engine: Class<out d_2> = d_2::class.java

    /** A new engine of the class set last. */
    @JvmStatic
    fun a(): d_2 = engine.getDeclaredConstructor().newInstance()

    @JvmStatic
    fun b(playManager: Class<out d_2>) {
        engine = playManager
    }
}
