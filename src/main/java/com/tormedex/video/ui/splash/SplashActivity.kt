/*
 * Shows a splash ad in the layout's container at startup, then opens MainActivity and closes
 * itself. initView starts the ad request, and the listener calls openMainAndFinish when the ad is
 * dismissed or when every provider has failed, so the app moves on in either case.
 */
package com.tormedex.video.ui.splash

import android.os.Bundle
import com.zalbetia.togetherad.core.helper.AdHelperSplash
import com.zalbetia.togetherad.core.listener.SplashListener
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.util.launchActivity
import com.tormedex.video.databinding.ActivitySplashBinding
import com.tormedex.video.model.viewModel.NoViewModel
import com.tormedex.video.ui.main.MainActivity

class SplashActivity : BaseActivity<NoViewModel, ActivitySplashBinding>(ActivitySplashBinding::inflate) {
    override fun initView(savedInstanceState: Bundle?) {
        showSplashAd()
    }

    /**
     * Finishing after the launch takes the splash off the back stack, so Back from MainActivity
     * does not return here.
     */
    private fun openMainAndFinish() { launchActivity(MainActivity::class.java); finish() }

    private fun showSplashAd() {
        AdHelperSplash.show(this, "ad_splash", binding.container, object : SplashListener {
            override fun onAdStartRequest(providerType: String) {}
            override fun onAdLoaded(providerType: String) {}
            override fun onAdExposure(providerType: String) {}
            override fun onAdClicked(providerType: String) {}
            override fun onAdDismissed(providerType: String) { openMainAndFinish() }
            // A single provider's failure is ignored; navigation waits for onAdDismissed or
            // onAdFailedAll.
            override fun onAdFailed(providerType: String, failedMsg: String?) {}
            override fun onAdFailedAll(failedMsg: String?) { openMainAndFinish() }
        })
    }
}
