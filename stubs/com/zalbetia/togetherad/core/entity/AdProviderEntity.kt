// Stand-in for TogetherAd's AdProviderEntity (TogetherAd core, not served here).
package com.zalbetia.togetherad.core.entity

/** A provider type and the class that serves it. */
data class AdProviderEntity(val providerType: String, val classPath: String)
