/*
 * Checks the watch-history and download DAOs of AppDatabase.get on the Robolectric application;
 * each test inserts rows, then reads and deletes them through the queries.
 */
package app.database

import app.database2.Download
import app.database2.WatchHistory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = AppDatabase.get(RuntimeEnvironment.getApplication())

    @Test
    fun historyPagesNewestFirstAndDeletes() = runBlocking {
        val dao = db.watchHistoryDao()
        val ids = (1..5).map { dao.insert(WatchHistory(videoId = it, videoName = "v$it", videoImg = "", playTitle = "第${it}集", time = it * 100L)) }
        // Rows run newest first as 5,4,3,2,1, and getPage(1, 2) gives 4,3, so the first argument
        // skips one row and the second takes two.
        assertEquals(listOf(4, 3), dao.getPage(1, 2).map { it.videoId })
        assertEquals(5, dao.getLatest()?.videoId)
        // Deleting the newest page (5 and 4) and then video 1 by its row id leaves 3 and 2.
        assertEquals(2, dao.deleteList(dao.getPage(0, 2)))
        assertEquals(1, dao.deleteById(ids[0]))
        assertEquals(listOf(3, 2), dao.getAll().map { it.videoId })
        assertNull(dao.getByVideoId(5))
    }

    @Test
    fun downloadsSplitByTheCompletedStatus() = runBlocking {
        val dao = db.downloadDao()
        dao.insert(Download(videoId = 9, videoPlayNum = 0, status = 5))
        // Copying with id 0 and inserting adds a second row, since the split queries then find one
        // each: status 5 counts as completed and 3 does not.
        val running = dao.getByVideoIdAndPlayNum(9, 0)!!.copy(id = 0, videoPlayNum = 1, status = 3)
        dao.insert(running)
        assertEquals(listOf(0), dao.getCompleted().map { it.videoPlayNum })
        assertEquals(listOf(1), dao.getNotCompleted().map { it.videoPlayNum })
        assertEquals(2, dao.deleteAll())
        assertEquals(emptyList<Download>(), dao.getByVideoId(9))
    }
}
