package com.tormedex.video

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiStubServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Does the host's part for tests and the start command: the API stand-in on loopback, the app
 * pointed at it, activities started as Android starts them, the main looper run while the
 * network answers.
 */
object AppHost {
    /** Starts the API stand-in once per JVM and points the app at it. */
    val baseUrl: String by lazy { ApiStubServer.start(0).also { System.setProperty("api.base.url", it) } }

    /** Runs the main looper until [done] holds or [seconds] pass; returns whether it held. */
    fun pump(seconds: Double = 5.0, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Fails the test unless [condition] holds within ten seconds. */
    fun waitFor(condition: () -> Boolean) = assertTrue("timed out", pump(10.0, condition))

    /** The next intent the app sends to start an activity, waited for. */
    fun nextIntent(): Intent {
        var intent: Intent? = null
        assertTrue(pump { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null })
        return intent!!
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T {
        baseUrl
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The next activity the app asked to start, started as Android would, or null. */
    fun startNext(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The texts a person sees on the activity, in layout order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the activity into a PNG (real pixels under the NATIVE graphics mode). */
    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
