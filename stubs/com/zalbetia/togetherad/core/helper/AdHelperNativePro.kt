// Stand-in for TogetherAd's AdHelperNativePro (TogetherAd core, not served here): only destroyAd.
package com.zalbetia.togetherad.core.helper

import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.config.AdProviderLoader

object AdHelperNativePro {
    /** Asks every registered provider to destroy the ad if it is one of its own. */
    @JvmStatic
    fun destroyAd(adObject: Any?) {
        TogetherAd.providerTypes.forEach { AdProviderLoader.loadAdProvider(it)?.destroyNativeExpressAd(adObject) }
    }
}
