// Stand-in for TogetherAd's AdHelperSplash (TogetherAd core, not served here).
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import android.view.ViewGroup
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.listener.SplashListener

object AdHelperSplash : BaseHelper() {
    /** Loads a splash ad into the container and shows it; the first provider that loads wins. */
    fun show(activity: Activity, alias: String, container: ViewGroup, listener: SplashListener?) {
        startTimer(listener)
        val target = listener ?: object : SplashListener {}
        dispatch(alias, TogetherAd.publicProviderRatio, listener) { provider, type, failed ->
            provider.loadAndShowSplashAd(activity, type, alias, container, object : SplashListener by target {
                override fun onAdFailed(adProviderType: String, failedMsg: String?) {
                    if (isFetchOverTime()) return
                    target.onAdFailed(adProviderType, failedMsg)
                    failed()
                }

                override fun onAdLoaded(adProviderType: String) {
                    if (isFetchOverTime()) return
                    cancelTimer()
                    target.onAdLoaded(adProviderType)
                }
            })
        }
    }
}
