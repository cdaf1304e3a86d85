package com.tormedex.video.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens a fixed page in a named browser activity, or in any browser where that one is missing;
 * used when categories fail to load.
 */
class OpenBrowserAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse("https://site.example")
            // 设置系统浏览器的包名和类名
            setClassName("com.android.browser", "com.android.browser.BrowserActivity")
        }
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Without that browser, any app that views the page opens it.
            fragment.startActivity(intent.setComponent(null))
        }
    }
}
