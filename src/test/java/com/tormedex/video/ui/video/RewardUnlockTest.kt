/*
 * Checks how VideoDetailFragment handles the ad gate on video 1 in two cases. When the test fills
 * ad types in BaseAdProvider, the reward path must run, clear is_ad to 0 and turn on AppPrefs'
 * play-ad flag. When no ad type is filled, the video still starts, but is_ad stays 1 and the flag
 * stays off.
 */
package com.tormedex.video.ui.video

import android.content.Intent
import app.util.AppPrefs
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.Companion.CURRENT_STATE_NORMAL
import com.tormedex.video.AppHost
import com.zalbetia.togetherad.core.provider.BaseAdProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Video 1 of the API stand-in is ad-gated (is_ad 1). */
@RunWith(RobolectricTestRunner::class)
class RewardUnlockTest {

    /**
     * filledTypes is static and shared between tests. It is emptied after each test, or the first
     * test's filled types would still serve ads in the next one.
     */
    @After
    fun noFill() = BaseAdProvider.filledTypes.clear()

    private fun openVideo1(): VideoDetailFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity::class.java).putExtra("videoId", 1)
        val activity = AppHost.launch(VideoDetailActivity::class.java, intent)
        lateinit var fragment: VideoDetailFragment
        // Pumps AppHost until the fragment is attached and its player has left the normal state,
        // capturing the fragment along the way. The predicate can only turn true after fragment
        // has been assigned, so the lateinit read below has a value.
        assertTrue(AppHost.pump(15.0) {
            activity.supportFragmentManager.fragments.filterIsInstance<VideoDetailFragment>().firstOrNull()
                ?.also { fragment = it }?.player?.currentState?.let { it != CURRENT_STATE_NORMAL } == true
        })
        return fragment
    }

    @Test
    fun aRewardServedByTheTestUnlocksPlayback() {
        BaseAdProvider.filledTypes += listOf("gdt", "csj")
        val fragment = openVideo1()
        assertTrue(fragment.isRewardPlay)
        assertEquals(0, fragment.data?.is_ad)
        assertTrue(AppPrefs.isPlayAdActive())
    }

    @Test
    fun withNoAdServedTheVideoPlaysButStaysLocked() {
        val fragment = openVideo1()
        assertFalse(fragment.isRewardPlay)
        assertEquals(1, fragment.data?.is_ad)
        assertFalse(AppPrefs.isPlayAdActive())
    }
}
