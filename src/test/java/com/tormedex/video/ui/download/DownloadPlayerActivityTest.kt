/*
 * Plays a downloaded episode in DownloadPlayerActivity under Robolectric, once with a matching
 * local file and once without one. play builds the launch intent with url and title extras and
 * sets the activity up. Each test then pumps until the activity finishes and checks how it ended.
 */
package com.tormedex.video.ui.download

import android.content.Intent
import com.tormedex.video.AppHost
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.Companion.CURRENT_STATE_AUTO_COMPLETE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadPlayerActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun play(url: String): DownloadPlayerActivity {
        val intent = Intent(app, DownloadPlayerActivity::class.java).putExtra("url", url).putExtra("title", "第1集")
        return Robolectric.buildActivity(DownloadPlayerActivity::class.java, intent).setup().get()
    }

    @Test
    fun aDownloadedFtpFilePlaysThroughTheP2pPortToTheEnd() {
        // Writes a 300,000-byte file under download/7, named like the URL's last path segment.
        File(app.filesDir, "download/7/星河 第1集.mp4").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(300_000) { it.toByte() })
        val activity = play("ftp://peer.example/share/星河 第1集.mp4")
        assertTrue(AppHost.pump { activity.isFinishing })
        // Playback has to end in the completed state, not in an error.
        assertEquals(CURRENT_STATE_AUTO_COMPLETE, activity.binding.videoPlayer.currentState)
    }

    @Test
    fun aMissingFileEndsWithTheRedownloadHint() {
        val activity = play("ftp://peer.example/share/gone.mp4")
        assertTrue(AppHost.pump { activity.isFinishing })
        // With no file named gone.mp4 in the download folder, the activity finishes after showing
        // this toast.
        assertEquals("播放失败，请重新下载", ShadowToast.getTextOfLatestToast())
    }
}
