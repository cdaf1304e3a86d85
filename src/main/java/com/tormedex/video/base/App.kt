package com.tormedex.video.base

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.util.AppPrefs
import com.blankj.utilcode.util.Utils
import com.jason.core.base.appContext
import com.tencent.mmkv.MMKV
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tormedex.video.ad.AdProviderType
import com.tormedex.video.widget.CustomFooter
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.entity.AdProviderEntity
import com.zalbetia.togetherad.core.provider.BaseAdProvider
import java.util.UUID

/**
 * The application: sets up the key-value store, the device id, the ad library and holds the
 * app-wide view models (appViewModel, eventViewModel).
 */
class App : Application(), ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        // utilcode's own provider, which hands it the application, is not merged into this manifest.
        Utils.init(this)
        MMKV.initialize(this)
        if (AppPrefs.uuid.isNullOrEmpty()) AppPrefs.setUuid(UUID.randomUUID().toString())
        AdProviderType.values().forEach { TogetherAd.addProvider(AdProviderEntity(it.c(), BaseAdProvider::class.java.name)) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> CustomFooter(context) }
    }

    companion object {
        lateinit var instance: App
    }
}
