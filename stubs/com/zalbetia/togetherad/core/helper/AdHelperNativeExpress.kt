// Stand-in for TogetherAd's AdHelperNativeExpress (TogetherAd core, not served here).
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import android.view.ViewGroup
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.config.AdProviderLoader
import com.zalbetia.togetherad.core.custom.express.BaseNativeExpressTemplate
import com.zalbetia.togetherad.core.listener.NativeExpressListener

class AdHelperNativeExpress(
    private val activity: Activity,
    private val alias: String,
    private val adCount: Int
) : BaseHelper() {

    private val adList = mutableListOf<Any>()

    /** Requests adCount native express ads; the first provider that loads wins. */
    fun getExpressList(listener: NativeExpressListener?) {
        startTimer(listener)
        val target = listener ?: object : NativeExpressListener {}
        dispatch(alias, TogetherAd.publicProviderRatio, listener) { provider, type, failed ->
            provider.getNativeExpressAdList(activity, type, alias, adCount, object : NativeExpressListener by target {
                override fun onAdFailed(adProviderType: String, failedMsg: String?) {
                    if (isFetchOverTime()) return
                    target.onAdFailed(adProviderType, failedMsg)
                    failed()
                }

                override fun onAdLoaded(adProviderType: String, adList: List<Any>) {
                    if (isFetchOverTime()) return
                    cancelTimer()
                    this@AdHelperNativeExpress.adList.addAll(adList)
                    target.onAdLoaded(adProviderType, adList)
                }
            })
        }
    }

    fun destroyAllExpressAd() {
        adList.forEach { ad -> TogetherAd.providerTypes.forEach { AdProviderLoader.loadAdProvider(it)?.destroyNativeExpressAd(ad) } }
        adList.clear()
    }

    companion object {
        /** Shows the ad in the container with the template's view for the provider the ad came from. */
        @JvmStatic
        fun show(adObject: Any?, container: ViewGroup?, nativeTemplate: BaseNativeExpressTemplate) {
            if (adObject == null || container == null) return
            val type = TogetherAd.providerTypes.firstOrNull {
                AdProviderLoader.loadAdProvider(it)?.nativeExpressAdIsBelongTheProvider(adObject) == true
            } ?: return
            nativeTemplate.getNativeExpressView(type)?.showNativeExpress(type, adObject, container)
        }
    }
}
