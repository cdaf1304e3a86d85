/*
 * Round-trips AppPrefs values for the settings, the user, the search history and the sets of
 * commented and scored ids.
 */
package app.util

import com.jason.core.ext.util.toJson
import com.tormedex.video.model.bean.Setting
import com.tormedex.video.model.bean.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPrefsTest {

    @Test
    fun settingsUserHistoryCommentAndScoreIdsRoundTrip() {
        AppPrefs.setSetting(AppPrefs.setting.apply { isNetCache = true; cacheNum = 3 })
        // Equal to a Setting built with only these two fields, so every other field must read back
        // at its default.
        assertEquals(Setting(isNetCache = true, cacheNum = 3), AppPrefs.setting)

        AppPrefs.setUser(User("reader", "token1"))
        assertEquals(User("reader", "token1"), AppPrefs.user)
        assertTrue(AppPrefs.isLogin())
        AppPrefs.setUser(null)
        assertNull(AppPrefs.user)
        assertFalse(AppPrefs.isLogin())

        AppPrefs.saveSearchHistory(arrayListOf("星河", "深海").toJson())
        assertEquals(listOf("星河", "深海"), AppPrefs.searchHistory)

        AppPrefs.addComment(12)
        AppPrefs.addComment(112)
        AppPrefs.removeComment(12)
        // Removing 12 leaves 112, so ids are matched whole, not as text inside one another.
        assertFalse(AppPrefs.hasComment(12))
        assertTrue(AppPrefs.hasComment(112))

        AppPrefs.appendScore(5)
        assertFalse(AppPrefs.isNotScored(5))
        // 55 counts as not scored even though it contains 5, by the same whole-id rule.
        assertTrue(AppPrefs.isNotScored(55))
    }
}
