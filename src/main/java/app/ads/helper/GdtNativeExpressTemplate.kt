/*
 * Maps a provider type to the native express view that renders it. Only the GDT key is supported,
 * and any other key throws.
 */
package app.ads.helper

import com.zalbetia.togetherad.core.custom.express.BaseNativeExpressTemplate
import com.zalbetia.togetherad.core.custom.express.BaseNativeExpressView
import com.tormedex.video.ad.AdProviderType
import express.GdtNativeExpressView

class GdtNativeExpressTemplate : BaseNativeExpressTemplate() {

    override fun getNativeExpressView(adProviderType: String): BaseNativeExpressView {
        return when (adProviderType) {
            AdProviderType.GDT.key() -> GdtNativeExpressView()
            else -> throw Exception("模板配置错误")
        }
    }
}
