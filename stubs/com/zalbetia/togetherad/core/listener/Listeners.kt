// Stand-in for TogetherAd's listener interfaces (TogetherAd core, not served here).
package com.zalbetia.togetherad.core.listener

interface BaseListener {
    fun onAdStartRequest(adProviderType: String) {}
    fun onAdFailed(adProviderType: String, failedMsg: String?) {}
    fun onAdFailedAll(failedMsg: String?) {}
}

interface SplashListener : BaseListener {
    fun onAdLoaded(adProviderType: String) {}
    fun onAdExposure(adProviderType: String) {}
    fun onAdClicked(adProviderType: String) {}
    fun onAdDismissed(adProviderType: String) {}
}

interface RewardListener : BaseListener {
    fun onAdLoaded(adProviderType: String) {}
    fun onAdExpose(adProviderType: String) {}
    fun onAdClicked(adProviderType: String) {}
    fun onAdVideoComplete(adProviderType: String) {}
    fun onAdRewardVerify(adProviderType: String) {}
    fun onAdVideoCached(adProviderType: String) {}
    fun onAdShow(adProviderType: String) {}
    fun onAdClose(adProviderType: String) {}
}

interface FullVideoListener : BaseListener {
    fun onAdLoaded(adProviderType: String) {}
    fun onAdShow(adProviderType: String) {}
    fun onAdClose(adProviderType: String) {}
    fun onAdClicked(adProviderType: String) {}
    fun onAdVideoCached(adProviderType: String) {}
    fun onAdVideoComplete(adProviderType: String) {}
}

interface InterListener : BaseListener {
    fun onAdLoaded(adProviderType: String) {}
    fun onAdExpose(adProviderType: String) {}
    fun onAdClose(adProviderType: String) {}
    fun onAdClicked(adProviderType: String) {}
}

interface NativeExpressListener : BaseListener {
    fun onAdLoaded(adProviderType: String, adList: List<Any>) {}
    fun onAdShow(adProviderType: String, adObject: Any?) {}
    fun onAdRenderSuccess(adProviderType: String, adObject: Any?) {}
    fun onAdRenderFail(adProviderType: String, adObject: Any?) {}
    fun onAdClosed(adProviderType: String, adObject: Any?) {}
    fun onAdClicked(adProviderType: String, adObject: Any?) {}
}
