/*
 * Runs FallbackAdHelper for the ad_inter slot in a Robolectric activity and logs each listener
 * call as a short string; BaseAdProvider.filledTypes picks which provider types have an ad, and it
 * is cleared after each test so a fill never leaks into the next one.
 */
package app.ads.helper

import android.app.Activity
import com.zalbetia.togetherad.core.provider.BaseAdProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FallbackAdHelperTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun noFill() = BaseAdProvider.filledTypes.clear()

    /**
     * The list is returned right after start, so only events delivered during start are counted.
     */
    private fun run(): List<String> {
        val events = mutableListOf<String>()
        FallbackAdHelper(activity, "ad_inter").start(object : FallbackAdHelper.FallbackAdListener {
            override fun onAdFailed(adProviderType: String, failedMsg: String?) { events += "failed $adProviderType" }
            override fun onAdFailedAll(failedMsg: String?) { events += "all" }
            override fun onAdLoaded(adProviderType: String) { events += "loaded $adProviderType" }
            override fun onAdExpose(adProviderType: String) { events += "expose $adProviderType" }
            override fun onAdClose(adProviderType: String) { events += "close $adProviderType" }
        })
        return events
    }

    @Test
    fun withNoAdEveryProviderFailsThenFailedAllOnce() {
        // Sorted because the order is not checked: csj and gdt each fail once, and onAdFailedAll
        // comes exactly once.
        assertEquals(listOf("all", "failed csj", "failed gdt"), run().sorted())
    }

    @Test
    fun aFilledInterstitialIsShownAndClosed() {
        BaseAdProvider.filledTypes += "gdt"
        // Failures are dropped, so it does not matter whether csj is tried and fails first; gdt
        // must load, expose and close in that order.
        assertEquals(listOf("loaded gdt", "expose gdt", "close gdt"), run().filterNot { it.startsWith("failed") })
    }
}
