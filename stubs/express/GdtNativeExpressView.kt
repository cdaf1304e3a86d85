// Stand-in for TogetherAd's GDT native express view (TogetherAd gdt module with the GDT SDK, not served here).
package express

import android.view.View
import android.view.ViewGroup
import com.zalbetia.togetherad.core.custom.express.BaseNativeExpressView

class GdtNativeExpressView : BaseNativeExpressView() {
    /** Puts the ad's view alone in the container. */
    override fun showNativeExpress(adProviderType: String, adObject: Any, container: ViewGroup) {
        if (adObject !is View) return
        container.removeAllViews()
        (adObject.parent as? ViewGroup)?.removeView(adObject)
        container.addView(adObject)
    }
}
