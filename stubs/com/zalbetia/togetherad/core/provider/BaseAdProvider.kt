// Stand-in for TogetherAd's ad provider (TogetherAd core, with the GDT/CSJ SDK providers it wraps; none
// is served here). There is no ad to serve: every request reports its provider's failure, unless a
// test has put the provider type in [BaseAdProvider.filledTypes].
package com.zalbetia.togetherad.core.provider

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.zalbetia.togetherad.core.listener.BaseListener
import com.zalbetia.togetherad.core.listener.FullVideoListener
import com.zalbetia.togetherad.core.listener.InterListener
import com.zalbetia.togetherad.core.listener.NativeExpressListener
import com.zalbetia.togetherad.core.listener.RewardListener
import com.zalbetia.togetherad.core.listener.SplashListener

open class BaseAdProvider {

    companion object {
        /** Provider types whose requests load an ad. Only a test puts a type here. */
        @JvmField
        val filledTypes = mutableSetOf<String>()

        const val NO_AD = "没有可用的广告"
    }

    private var reward: Pair<String, RewardListener>? = null
    private var fullVideo: Pair<String, FullVideoListener>? = null
    private var inter: Pair<String, InterListener>? = null
    private val expressAds = mutableListOf<View>()

    /** Reports the start of the request, and its failure when the type has no ad. */
    private fun filled(adProviderType: String, listener: BaseListener): Boolean {
        listener.onAdStartRequest(adProviderType)
        if (adProviderType !in filledTypes) listener.onAdFailed(adProviderType, NO_AD)
        return adProviderType in filledTypes
    }

    open fun loadAndShowSplashAd(
        activity: Activity, adProviderType: String, alias: String, container: ViewGroup, listener: SplashListener
    ) {
        if (!filled(adProviderType, listener)) return
        listener.onAdLoaded(adProviderType)
        listener.onAdExposure(adProviderType)
        listener.onAdDismissed(adProviderType)
    }

    open fun requestRewardAd(activity: Activity, adProviderType: String, alias: String, listener: RewardListener) {
        if (!filled(adProviderType, listener)) return
        reward = adProviderType to listener
        listener.onAdLoaded(adProviderType)
        listener.onAdVideoCached(adProviderType)
    }

    /** Plays the loaded reward video to its end: shown, exposed, completed, rewarded, closed. */
    open fun showRewardAd(activity: Activity): Boolean {
        val (type, listener) = reward ?: return false
        reward = null
        listener.onAdShow(type)
        listener.onAdExpose(type)
        listener.onAdVideoComplete(type)
        listener.onAdRewardVerify(type)
        listener.onAdClose(type)
        return true
    }

    open fun requestFullVideoAd(activity: Activity, adProviderType: String, alias: String, listener: FullVideoListener) {
        if (!filled(adProviderType, listener)) return
        fullVideo = adProviderType to listener
        listener.onAdLoaded(adProviderType)
        listener.onAdVideoCached(adProviderType)
    }

    open fun showFullVideoAd(activity: Activity): Boolean {
        val (type, listener) = fullVideo ?: return false
        fullVideo = null
        listener.onAdShow(type)
        listener.onAdVideoComplete(type)
        listener.onAdClose(type)
        return true
    }

    open fun requestInterAd(activity: Activity, adProviderType: String, alias: String, listener: InterListener) {
        if (!filled(adProviderType, listener)) return
        inter = adProviderType to listener
        listener.onAdLoaded(adProviderType)
    }

    open fun showInterAd(activity: Activity) {
        val (type, listener) = inter ?: return
        inter = null
        listener.onAdExpose(type)
        listener.onAdClose(type)
    }

    /** A filled request gives adCount plain views as the ad objects. */
    open fun getNativeExpressAdList(
        activity: Activity, adProviderType: String, alias: String, adCount: Int, listener: NativeExpressListener
    ) {
        if (!filled(adProviderType, listener)) return
        val ads = List(adCount) { View(activity) }
        expressAds += ads
        listener.onAdLoaded(adProviderType, ads)
    }

    open fun nativeExpressAdIsBelongTheProvider(adObject: Any?): Boolean = expressAds.any { it === adObject }

    /** Takes the ad's view out of its container and forgets it. */
    open fun destroyNativeExpressAd(adObject: Any?) {
        if (expressAds.removeAll { it === adObject }) {
            ((adObject as View).parent as? ViewGroup)?.removeView(adObject)
        }
    }
}
