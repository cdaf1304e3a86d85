// Stand-in for TogetherAd's AdHelperRewardPro (TogetherAd core, not served here).
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.listener.RewardListener

object AdHelperRewardPro : BaseHelper() {
    /** Loads a reward video and shows it as soon as it loads; the first provider that loads wins. */
    fun show(activity: Activity, alias: String, listener: RewardListener?) {
        startTimer(listener)
        val target = listener ?: object : RewardListener {}
        dispatch(alias, TogetherAd.publicProviderRatio, listener) { provider, type, failed ->
            provider.requestRewardAd(activity, type, alias, object : RewardListener by target {
                override fun onAdFailed(adProviderType: String, failedMsg: String?) {
                    if (isFetchOverTime()) return
                    target.onAdFailed(adProviderType, failedMsg)
                    failed()
                }

                override fun onAdLoaded(adProviderType: String) {
                    if (isFetchOverTime()) return
                    cancelTimer()
                    target.onAdLoaded(adProviderType)
                    provider.showRewardAd(activity)
                }
            })
        }
    }
}
