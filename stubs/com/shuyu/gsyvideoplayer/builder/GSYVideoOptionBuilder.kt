// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (CarGuo GSYVideoPlayer, not served here): the two
// options the app sets.
package com.shuyu.gsyvideoplayer.builder

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import h6.b_2

class GSYVideoOptionBuilder {
    private var seekRatio = 1f
    private var callBack: b_2? = null

    fun setSeekRatio(seekRatio: Float): GSYVideoOptionBuilder = apply { this.seekRatio = seekRatio }

    fun setVideoAllCallBack(callBack: b_2?): GSYVideoOptionBuilder = apply { this.callBack = callBack }

    fun build(player: StandardGSYVideoPlayer) {
        player.seekRatio = seekRatio
        player.setVideoAllCallBack(callBack)
    }
}
