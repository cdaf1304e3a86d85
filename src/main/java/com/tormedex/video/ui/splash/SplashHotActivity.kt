/*
 * Shows a splash ad over the running app in the "ad_hot_splash" slot and closes itself once the ad
 * is dismissed or all providers fail. Callers open it through start(). Unlike SplashActivity, it
 * opens no other screen, so finishing returns the user to the activity underneath. A back-press
 * callback keeps the user from leaving before the ad ends.
 */
package com.tormedex.video.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.zalbetia.togetherad.core.helper.AdHelperSplash
import com.zalbetia.togetherad.core.listener.SplashListener
import com.jason.core.base.activity.BaseActivity
import com.tormedex.video.databinding.ActivitySplashBinding
import com.tormedex.video.model.viewModel.NoViewModel

class SplashHotActivity : BaseActivity<NoViewModel, ActivitySplashBinding>(ActivitySplashBinding::inflate) {
    override fun initView(savedInstanceState: Bundle?) {
        showHotSplashAd()
        // Swallow back presses while the splash ad is on screen
        onBackPressedDispatcher.addCallback(this, true) {}
    }

    /**
     * This only finishes, so the previous activity in the task becomes visible again.
     */
    private fun finishHotSplash() { finish() }

    private fun showHotSplashAd() {
        AdHelperSplash.show(this, "ad_hot_splash", binding.container, object : SplashListener {
            override fun onAdStartRequest(providerType: String) {}
            override fun onAdLoaded(providerType: String) {}
            override fun onAdExposure(providerType: String) {}
            override fun onAdClicked(providerType: String) {}
            override fun onAdDismissed(providerType: String) { finishHotSplash() }
            override fun onAdFailed(providerType: String, failedMsg: String?) {}
            override fun onAdFailedAll(failedMsg: String?) { finishHotSplash() }
        })
    }

    companion object {
        /**
         * This is the entry point for callers and passes no extras, since the activity reads none.
         */
        fun start(context: Context) { context.startActivity(Intent(context, SplashHotActivity::class.java)) }
    }
}
