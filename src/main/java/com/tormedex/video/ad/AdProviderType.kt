package com.tormedex.video.ad

/**
 * The ad providers the app registers with TogetherAd; key() is the provider key used in the weights.
 */
enum class AdProviderType(private val type: String) {
    GDT("gdt"),
    CSJ("csj");

    fun key(): String = type
}
