/*
 * Checks that AppPrefs keeps its values in the MMKV instance with ID app: a separately fetched
 * instance reads them under share_url and start_seek, a key removed there reads back as 0 through
 * AppPrefs, and the data reaches shared_prefs/mmkv_app.xml.
 */
package app.util

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppPrefsStoreTest {

    @Test
    fun valuesSurviveANewStoreInstanceAndReachTheDisk() {
        AppPrefs.setShareUrl("https://a.example/1")
        AppPrefs.startSeek = 42
        assertFalse(AppPrefs.isPlayAdActive())
        // isPlayAdActive is false before this call and true after it.
        AppPrefs.savePlayAdLookTime()

        val fresh = MMKV.mmkvWithID("app")!!
        assertEquals("https://a.example/1", fresh.decodeString("share_url"))
        assertEquals(42, fresh.decodeInt("start_seek", 0))
        assertTrue(AppPrefs.isPlayAdActive())
        fresh.remove("start_seek")
        assertEquals(0, AppPrefs.startSeek)

        val dir = RuntimeEnvironment.getApplication().dataDir
        assertTrue(File(dir, "shared_prefs/mmkv_app.xml").readText().contains("https://a.example/1"))
    }
}
