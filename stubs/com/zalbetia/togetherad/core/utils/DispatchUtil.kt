// Stand-in for TogetherAd's DispatchUtil (TogetherAd core, not served here).
package com.zalbetia.togetherad.core.utils

import kotlin.random.Random

object DispatchUtil {
    /** Picks a provider type at random in proportion to its weight; null when every weight is 0. */
    fun getAdProvider(alias: String, ratioMap: LinkedHashMap<String, Int>): String? {
        val candidates = ratioMap.filterValues { it > 0 }
        var pick = Random.nextInt(candidates.values.sum().coerceAtLeast(1))
        for ((type, weight) in candidates) {
            if (pick < weight) return type.also { "$alias -> $type".logi() }
            pick -= weight
        }
        return null
    }
}
