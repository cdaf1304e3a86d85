/*
 * Shows a rewarded ad for an alias through AdHelperRewardPro and forwards four events to the
 * smaller RewardCallback: show, close, reward verification and overall failure. Start,
 * per-provider failure, load, expose, click, video completion and caching are received and
 * dropped.
 */
package app.ads.helper

import android.app.Activity
import com.zalbetia.togetherad.core.helper.AdHelperRewardPro
import com.zalbetia.togetherad.core.listener.RewardListener

class RewardAdHelper {

    interface RewardCallback {
        fun onAdShow(providerType: String)
        fun onAdClose(providerType: String)
        fun onRewardVerify(providerType: String)
        fun onRewardFailed()
    }

    /**
     * alias defaults to "ad_reward". Each call builds a fresh listener bound to the given
     * callback, so the class keeps no state between calls.
     */
    fun show(
        activity: Activity,
        alias: String = "ad_reward",
        callback: RewardCallback
    ) {
        AdHelperRewardPro.show(activity, alias, object : RewardListener {
            override fun onAdStartRequest(adProviderType: String) {
            }

            override fun onAdFailed(adProviderType: String, msg: String?) {
            }

            override fun onAdLoaded(adProviderType: String) {
            }

            override fun onAdExpose(adProviderType: String) {
            }

            override fun onAdClicked(adProviderType: String) {
            }

            override fun onAdVideoComplete(adProviderType: String) {
            }

            override fun onAdRewardVerify(adProviderType: String) {
                callback.onRewardVerify(adProviderType)
            }

            override fun onAdVideoCached(adProviderType: String) {
            }

            override fun onAdShow(adProviderType: String) {
                callback.onAdShow(adProviderType)
            }

            override fun onAdClose(adProviderType: String) {
                callback.onAdClose(adProviderType)
            }

            // Only the final all-providers failure reaches the caller, as onRewardFailed with no
            // provider type or message.
            override fun onAdFailedAll(msg: String?) {
                callback.onRewardFailed()
            }
        })
    }
}
