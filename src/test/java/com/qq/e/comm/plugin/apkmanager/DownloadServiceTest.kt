/*
 * Checks DownloadService's binder plumbing: an in-test object extends DownloadServiceStub and
 * answers each call from a two-task list, and the client from asInterface sends every call through
 * a plain Binder that hands the parcels to that object. Results come back as parcelled copies,
 * while calls that change a task act on the test's own task objects, so the test can assert on
 * task directly.
 */
package com.qq.e.comm.plugin.apkmanager

import android.os.Binder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {
    /**
     * Fields in the order the copy is checked: id, url, name, state, paused, progress, totalSize;
     * task 7 is at state 2.
     */
    private val task = ApkDownloadTask(7, "https://dl.example/a.apk", "a.apk", 2, false, 40, 1000L)
    /**
     * Task 8 is at state 5, the state the downloading and finished lists split on.
     */
    private val done = ApkDownloadTask(8, "https://dl.example/b.apk", "b.apk", 5, false, 100, 500L)
    private val tasks = listOf(task, done)

    private val service = object : DownloadService.DownloadServiceStub() {
        // Takes a nullable id so that a null task looks up nothing.
        fun byId(id: Int?) = tasks.firstOrNull { it.id == id }
        override fun getTaskState(name: String) = tasks.firstOrNull { it.name == name }?.state ?: -1
        override fun getAllTasks() = tasks
        override fun getDownloadingTasks() = tasks.filter { it.state != 5 }
        override fun getTaskStatusByUrl(url: String) = tasks.firstOrNull { it.url == url }?.state ?: -1
        // Calls that change a task return whether the id was found, and change that task in place
        // when it was.
        override fun resumeTask(id: Int) = byId(id)?.apply { paused = false } != null
        override fun getTaskById(id: Int) = byId(id)
        override fun getTaskCode(url: String, id: Int) = if (byId(id)?.url == url) 0 else 404
        override fun getTaskByUrl(url: String) = tasks.firstOrNull { it.url == url }
        override fun insertTask(task: ApkDownloadTask?) = task?.id ?: -1
        override fun getFinishedTasks() = tasks.filter { it.state == 5 }
        override fun getTaskStatus(task: ApkDownloadTask?) = byId(task?.id)?.state ?: -1
        override fun removeTaskByUrl(url: String) = tasks.any { it.url == url }
        override fun updateStateByName(name: String, newState: Int) = tasks.firstOrNull { it.name == name }?.apply { state = newState } != null
        override fun pauseTask(task: ApkDownloadTask?) = byId(task?.id)?.apply { paused = true } != null
        override fun removeTask(task: ApkDownloadTask?) = byId(task?.id) != null
        override fun cancelTask(id: Int) = byId(id) != null
        override fun setTaskPaused(task: ApkDownloadTask?, flag: Boolean) = byId(task?.id)?.apply { paused = flag } != null
        override fun updateProgress(id: Int, newProgress: Int, newTotalSize: Long) = byId(id)?.apply { progress = newProgress; totalSize = newTotalSize } != null
    }

    /** A binder that is not the service object, so asInterface gives the proxy and every call is parcelled. */
    private val client = DownloadService.DownloadServiceStub.asInterface(object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = service.onTransact(code, data, reply!!, flags)
    })

    @Test
    fun everyCallCrossesTheBinderAndComesBack() {
        val copy = client.getTaskById(7)
        assertNotSame(task, copy)
        assertEquals(listOf(7, "https://dl.example/a.apk", "a.apk", 2, false, 40, 1000L),
            listOf(copy.id, copy.url, copy.name, copy.state, copy.paused, copy.progress, copy.totalSize))
        // An unknown id comes back through the binder as null.
        assertNull(client.getTaskById(9))
        assertEquals(listOf(7, 8), client.allTasks.map { it.id })
        assertEquals(listOf(7), client.downloadingTasks.map { it.id })
        assertEquals(listOf(8), client.finishedTasks.map { it.id })
        assertEquals(8, client.getTaskByUrl("https://dl.example/b.apk").id)
        assertEquals(5, client.getTaskState("b.apk"))
        assertEquals(2, client.getTaskStatusByUrl("https://dl.example/a.apk"))
        // Id 8 belongs to b.apk, so asking with the a.apk url gives 404.
        assertEquals(404, client.getTaskCode("https://dl.example/a.apk", 8))
        assertEquals(7, client.insertTask(task))
        assertEquals(-1, client.insertTask(null))
        assertEquals(5, client.getTaskStatus(done))
        assertTrue(client.updateStateByName("a.apk", 3))
        assertTrue(client.setTaskPaused(task, true))
        assertTrue(task.paused)
        assertTrue(client.resumeTask(7))
        assertFalse(task.paused)
        assertTrue(client.pauseTask(task))
        assertTrue(client.updateProgress(7, 55, 2000L))
        // Traced: state 2 becomes 3, paused goes true, false, true, progress 40 becomes 55, and
        // the size 1000 becomes 2000.
        assertEquals(listOf(3, true, 55, 2000L), listOf(task.state, task.paused, task.progress, task.totalSize))
        assertTrue(client.removeTaskByUrl("https://dl.example/b.apk"))
        assertFalse(client.removeTask(null))
        // Removing and cancelling only report a match; the overrides remove nothing, so both tasks
        // stay.
        assertTrue(client.cancelTask(8))
    }
}
