package com.tormedex.video

import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): runs the app in Robolectric as a new user would, from the
 * launcher through each screen the app opens by itself, then the main screen's 排行 and 我的 tabs,
 * printing each screen's visible texts and saving a picture of it under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        println("API stand-in: " + AppHost.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        launch.setClassName(app, launcher)
        @Suppress("UNCHECKED_CAST")
        var activity: Activity? = AppHost.launch(Class.forName(launcher) as Class<Activity>, launch)
        var n = 1
        var last = activity!!
        while (activity != null) {
            var next: Activity? = null
            AppHost.pump(6.0) { AppHost.startNext()?.also { next = it } != null }
            show(n++, activity)
            last = activity
            activity = next
        }
        // The main screen's other bottom tabs with a page: 排行 and 我的.
        for (tab in listOf(R.id.navigation_main_top, R.id.navigation_main_me)) {
            last.findViewById<View>(tab).performClick()
            AppHost.pump(2.0)
            show(n++, last)
        }
    }

    private fun show(n: Int, activity: Activity) {
        val file = File("target/screens/$n-${activity.javaClass.simpleName}.png")
        AppHost.screenshot(activity, file)
        println("== Screen $n: ${activity.javaClass.name} (picture: $file)")
        AppHost.texts(activity).forEach { println("   $it") }
    }
}
