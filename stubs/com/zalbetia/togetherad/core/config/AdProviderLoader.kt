// Stand-in for TogetherAd's AdProviderLoader (TogetherAd core, not served here).
package com.zalbetia.togetherad.core.config

import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.provider.BaseAdProvider

object AdProviderLoader {
    private val loaded = HashMap<String, BaseAdProvider>()

    /** The provider registered for the type, made once; null when none is registered. */
    fun loadAdProvider(adProviderType: String): BaseAdProvider? {
        loaded[adProviderType]?.let { return it }
        val entity = TogetherAd.getProvider(adProviderType) ?: return null
        val provider = runCatching {
            Class.forName(entity.classPath).getDeclaredConstructor().newInstance() as BaseAdProvider
        }.getOrNull() ?: return null
        loaded[adProviderType] = provider
        return provider
    }
}
