/*
 * Requests one full-screen ad for an alias, picking a provider from a weighted ratio map and
 * falling back to another pick when the chosen provider cannot be loaded or fails. start() stores
 * the listener, starts the inherited timer and calls reload(). reload() asks DispatchUtil for a
 * provider type, loads that provider and sends the GDT key to loadInterAd and the CSJ key to
 * loadFullVideoAd. Every failure path calls reload again with filterType(ratio, type). Once an ad
 * loads, the timer is cancelled, the listener is told and the ad is shown at once on the held
 * activity.
 */
package app.ads.helper

import android.app.Activity
import com.zalbetia.togetherad.core.R
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.config.AdProviderLoader
import com.zalbetia.togetherad.core.helper.AdHelperNativePro
import com.zalbetia.togetherad.core.helper.BaseHelper
import com.zalbetia.togetherad.core.listener.BaseListener
import com.zalbetia.togetherad.core.listener.FullVideoListener
import com.zalbetia.togetherad.core.listener.InterListener
import com.zalbetia.togetherad.core.provider.BaseAdProvider
import com.zalbetia.togetherad.core.utils.DispatchUtil
import com.zalbetia.togetherad.core.utils.loge
import com.tormedex.video.ad.AdProviderType
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

class FallbackAdHelper @JvmOverloads constructor(
    activity: Activity,
    private val alias: String,
    private val providerRatio: LinkedHashMap<String, Int>? = null
) : BaseHelper() {

    /**
     * Held weakly so the helper does not keep the activity from being collected; each use reads it
     * again and may get null.
     */
    private val activityRef = WeakReference(activity)

    private var listener: FallbackAdListener? = null
    /**
     * Replaced on each reload by the most recently loaded provider, which is the one destroy()
     * releases.
     */
    private var provider: BaseAdProvider? = null

    /**
     * The listener is set before startTimer and reload because reload can call it synchronously,
     * for example onAdFailedAll when no type is picked. A null or empty providerRatio falls back
     * to TogetherAd.publicProviderRatio.
     */
    fun start(listener: FallbackAdListener? = null) {
        this.listener = listener
        val ratios = if (providerRatio.isNullOrEmpty()) TogetherAd.publicProviderRatio else providerRatio
        startTimer(this.listener)
        reload(ratios)
    }

    fun destroy() {
        AdHelperNativePro.destroyAd(provider)
    }

    /**
     * Ends the chain with onAdFailedAll when DispatchUtil returns a null or empty type or the
     * activity is gone. A type whose provider cannot be loaded is logged and skipped by recursing
     * on the ratio map returned by filterType.
     */
    private fun reload(ratio: LinkedHashMap<String, Int>) {
        val type = DispatchUtil.getAdProvider(alias, ratio)
        if (type.isNullOrEmpty() || activityRef.get() == null) {
            cancelTimer()
            listener?.onAdFailedAll("全部请求失败或没有分配任何广告")
            return
        }

        provider = AdProviderLoader.loadAdProvider(type)
        if (provider == null) {
            "$type ${activityRef.get()?.getString(R.string.no_init)}".loge()
            reload(filterType(ratio, type))
            return
        }

        // Only the GDT and CSJ keys start a request here.
        if (type == AdProviderType.GDT.key()) {
            loadInterAd(type, ratio)
        } else if (type == AdProviderType.CSJ.key()) {
            loadFullVideoAd(type, ratio)
        }
    }

    private fun loadFullVideoAd(type: String, ratio: LinkedHashMap<String, Int>) {
        provider?.requestFullVideoAd(
            activityRef.get()!!, type, alias,
            object : FullVideoListener {
                override fun onAdStartRequest(adProviderType: String) {
                    listener?.onAdStartRequest(adProviderType)
                }

                // Callbacks that arrive after isFetchOverTime() returns true are ignored. The next
                // provider is requested before the listener hears of this failure, so the listener
                // may get onAdFailedAll from the retry before this onAdFailed.
                override fun onAdFailed(adProviderType: String, msg: String?) {
                    if (isFetchOverTime()) return
                    reload(filterType(ratio, type))
                    listener?.onAdFailed(adProviderType, msg)
                }

                // The weak activity is checked again because it can be cleared between request and
                // load; a cleared one counts as a failure and triggers the fallback instead of a
                // show.
                override fun onAdLoaded(adProviderType: String) {
                    if (isFetchOverTime()) return
                    if (activityRef.get() == null) {
                        reload(filterType(ratio, type))
                        listener?.onAdFailed(adProviderType, "Activity为空")
                        return
                    }
                    cancelTimer()
                    listener?.onAdLoaded(adProviderType)

                    provider?.showFullVideoAd(activityRef.get()!!)
                }

                override fun onAdShow(adProviderType: String) {
                    listener?.onAdExpose(adProviderType)
                }

                override fun onAdClose(adProviderType: String) {
                    listener?.onAdClose(adProviderType)
                }

                override fun onAdClicked(adProviderType: String) {
                    listener?.onAdClicked(adProviderType)
                }
            })
    }

    private fun loadInterAd(type: String, ratio: LinkedHashMap<String, Int>) {
        provider?.requestInterAd(
            activityRef.get()!!, type, alias,
            object : InterListener {
                override fun onAdStartRequest(adProviderType: String) {
                    listener?.onAdStartRequest(adProviderType)
                }

                // Same fallback and ordering as the full-video failure handler: retry first, then
                // report.
                override fun onAdFailed(adProviderType: String, msg: String?) {
                    if (isFetchOverTime()) return
                    reload(filterType(ratio, type))
                    listener?.onAdFailed(adProviderType, msg)
                }

                override fun onAdLoaded(adProviderType: String) {
                    if (isFetchOverTime()) return
                    if (activityRef.get() == null) {
                        reload(filterType(ratio, type))
                        listener?.onAdFailed(adProviderType, "Activity为空")
                        return
                    }
                    cancelTimer()
                    listener?.onAdLoaded(adProviderType)

                    provider?.showInterAd(activityRef.get()!!)
                }

                override fun onAdExpose(adProviderType: String) {
                    listener?.onAdExpose(adProviderType)
                }

                override fun onAdClose(adProviderType: String) {
                    listener?.onAdClose(adProviderType)
                }

                override fun onAdClicked(adProviderType: String) {
                    listener?.onAdClicked(adProviderType)
                }
            })
    }

    /**
     * Extends BaseListener with empty default bodies, so callers override only the events they
     * need. onAdExpose is fed by onAdShow on the full-video path and by onAdExpose on the
     * interstitial path.
     */
    interface FallbackAdListener : BaseListener {
        fun onAdLoaded(adProviderType: String) {}  //广告加载成功
        fun onAdExpose(adProviderType: String) {}  //广告曝光
        fun onAdClose(adProviderType: String) {}   //广告关闭
        fun onAdClicked(adProviderType: String) {}  //广告点击
    }
}
