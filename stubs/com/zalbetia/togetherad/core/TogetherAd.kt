// Stand-in for TogetherAd's TogetherAd (ifmvo TogetherAd core, package renamed to com.zalbetia.togetherad; not served here).
package com.zalbetia.togetherad.core

import com.zalbetia.togetherad.core.entity.AdProviderEntity

/** The registered ad providers and the global weights used to choose among them. */
object TogetherAd {

    private val providers = LinkedHashMap<String, AdProviderEntity>()

    /** Longest wait for one ad, in ms, before onAdFailedAll; 0 waits without limit. */
    var maxFetchDelay = 0L

    /** The weight of each provider type; while none is set, every registered provider weighs 1. */
    var publicProviderRatio: LinkedHashMap<String, Int> = LinkedHashMap()
        get() = if (field.isEmpty()) LinkedHashMap(providers.keys.associateWith { 1 }) else field

    fun addProvider(entity: AdProviderEntity) {
        providers[entity.providerType] = entity
    }

    fun getProvider(providerType: String): AdProviderEntity? = providers[providerType]

    val providerTypes: Set<String> get() = providers.keys
}
