/*
 * Loads one native express ad into a given container and shows it with GdtNativeExpressTemplate.
 * loadExpressAd replaces any earlier helper, and destroy() releases the ads of the current helper
 * only. The container is cleared when an ad arrives and again when it is closed.
 */
package app.ads.helper

import android.app.Activity
import android.view.ViewGroup
import com.zalbetia.togetherad.core.helper.AdHelperNativeExpress
import com.zalbetia.togetherad.core.listener.NativeExpressListener

class NativeExpressAdHolder {
    private var expressHelper: AdHelperNativeExpress? = null
    /**
     * Last ad item passed to AdHelperNativeExpress.show.
     */
    private var adData: Any? = null

    fun destroy() {
        expressHelper?.destroyAllExpressAd()
    }

    fun loadExpressAd(activity: Activity, adContainer: ViewGroup) {
        // Each call destroys the previous helper's ads and makes a new helper that requests one
        // ad under the "ad_native_express" alias.
        expressHelper?.destroyAllExpressAd()
        expressHelper = AdHelperNativeExpress(activity, "ad_native_express", 1)
        expressHelper?.getExpressList(object : NativeExpressListener {
            override fun onAdStartRequest(adProviderType: String) {}

            override fun onAdFailed(adProviderType: String, msg: String?) {}

            // Clears the container before showing, so a reload does not stack two ads. Only the
            // first list entry is shown, which matches the count of one requested.
            override fun onAdLoaded(adProviderType: String, dataList: List<Any>) {
                adContainer.removeAllViews()
                adData = dataList[0]
                AdHelperNativeExpress.show(
                    adData, adContainer, GdtNativeExpressTemplate()
                )
            }

            override fun onAdShow(adProviderType: String, dataList: Any?) {}

            override fun onAdRenderSuccess(adProviderType: String, data: Any?) {}

            override fun onAdRenderFail(adProviderType: String, data: Any?) {}

            override fun onAdClosed(adProviderType: String, data: Any?) {
                adContainer.removeAllViews()
            }

            override fun onAdClicked(adProviderType: String, data: Any?) {}

            override fun onAdFailedAll(msg: String?) {}
        })
    }

}
