// Stand-in for TogetherAd's native express template and view bases (TogetherAd core, not served here).
package com.zalbetia.togetherad.core.custom.express

import android.view.ViewGroup

abstract class BaseNativeExpressTemplate {
    /** The view that shows ads of this provider type, or null when the template has none. */
    abstract fun getNativeExpressView(adProviderType: String): BaseNativeExpressView?
}

abstract class BaseNativeExpressView {
    abstract fun showNativeExpress(adProviderType: String, adObject: Any, container: ViewGroup)
}
