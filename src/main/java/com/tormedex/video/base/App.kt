package com.tormedex.video.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.util.AppPrefs
import com.blankj.utilcode.util.Utils
import com.jason.core.base.appContext
import com.tencent.mmkv.MMKV
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tormedex.video.ad.AdProviderType
import com.tormedex.video.ui.splash.SplashActivity
import com.tormedex.video.ui.splash.SplashHotActivity
import com.tormedex.video.widget.CustomFooter
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.entity.AdProviderEntity
import com.zalbetia.togetherad.core.provider.BaseAdProvider
import java.util.UUID

/**
 * The application: sets up the key-value store, the device id, the ad library and the warm-start splash,
 * and holds the app-wide view models (appViewModel, eventViewModel).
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
        AdProviderType.values().forEach { TogetherAd.addProvider(AdProviderEntity(it.key(), BaseAdProvider::class.java.name)) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> CustomFooter(context) }
        registerActivityLifecycleCallbacks(warmStart)
    }

    /** Counts the started screens; coming back from none shows the warm-start splash ad over the screen left. */
    private val warmStart = object : ActivityLifecycleCallbacks {
        private var started = 0
        private var wasInBackground = false

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0 && wasInBackground && activity !is SplashActivity && activity !is SplashHotActivity) {
                SplashHotActivity.start(activity)
            }
            wasInBackground = false
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0 && !activity.isChangingConfigurations) wasInBackground = true
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        lateinit var instance: App
    }
}
