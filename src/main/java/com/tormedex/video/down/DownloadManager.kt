package com.tormedex.video.down

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.database.AppDatabase
import app.util.AppPrefs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext

/**
 * 离线缓存：把一集从网络下载到应用 files/download/<id>/，进度和状态存进 Room 的 download 表。
 * An mp4 is saved as one file (a paused one continues with a Range request); an m3u8 episode
 * saves its segments beside a local playlist, which is the file the player opens.
 */
class DownloadManager private constructor(private val context: Context) {

    private val dao = AppDatabase.get(context).downloadDao()
    private val dir = File(context.filesDir, "download")
    private val client = OkHttpClient()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val main = Handler(Looper.getMainLooper())

    // At most Setting.cacheNum (1-3, as set when the manager was made) episodes download at once;
    // the others wait with status -1.
    private val slots = Semaphore(AppPrefs.setting.cacheNum)
    private val running = ConcurrentHashMap<Long, DownloadEntity>()
    private val jobs = ConcurrentHashMap<Long, Job>()

    /** Every change of a task's status or progress, delivered on the main thread one by one. */
    val progressLiveData = MutableLiveData<DownloadEntity>()

    /**
     * All downloads, newest first. A running task is the same object its updates carry; a task
     * an earlier run of the app left unfinished shows as paused.
     */
    suspend fun getAll(): MutableList<DownloadEntity> = dao.getAll().map { row ->
        running[row.id] ?: DownloadEntity.from(row).apply { if (status != 5 && status != 6) status = 4 }
    }.sortedByDescending { it.createTime }.toMutableList()

    /** The downloads of one video, for marking its episodes. */
    suspend fun getByVideoId(vodId: Int): List<DownloadEntity> =
        dao.getByVideoId(vodId).map { running[it.id] ?: DownloadEntity.from(it) }

    /**
     * Saves the episode as a new task and starts it. Returns false, adding nothing, when the
     * episode (vodId and sourceIndex) is already in the list.
     */
    suspend fun download(entity: DownloadEntity): Boolean {
        if (dao.getByVideoIdAndPlayNum(entity.vodId, entity.sourceIndex) != null) return false
        entity.status = -1
        entity.createTime = System.currentTimeMillis()
        entity.id = dao.insert(entity.toDownload())
        start(entity)
        return true
    }

    fun pause(entity: DownloadEntity) {
        scope.launch {
            jobs.remove(entity.id)?.cancelAndJoin()
            running.remove(entity.id)
            entity.speed = 0
            publish(entity, 4)
        }
    }

    /** Continues a paused or failed task. */
    fun resume(entity: DownloadEntity) = start(entity)

    /**
     * Stops the tasks and removes their rows and files. The list is copied first, since callers
     * may clear theirs right after.
     */
    fun deleteEntities(entities: List<DownloadEntity>) {
        val list = entities.toList()
        scope.launch {
            for (entity in list) {
                jobs.remove(entity.id)?.cancelAndJoin()
                running.remove(entity.id)
                dao.delete(entity.toDownload())
                File(dir, entity.id.toString()).deleteRecursively()
            }
        }
    }

    private fun start(entity: DownloadEntity) {
        running[entity.id] = entity
        jobs[entity.id] = scope.launch {
            publish(entity, -1)
            slots.withPermit {
                try {
                    val folder = File(dir, entity.id.toString()).apply { mkdirs() }
                    publish(entity, 1)
                    if (entity.url.contains(".m3u8")) fetchPlaylist(entity, folder) else fetchFile(entity, folder)
                    entity.progress = 100
                    entity.speed = 0
                    publish(entity, 5)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    entity.speed = 0
                    publish(entity, 6)
                }
            }
            jobs.remove(entity.id)
            running.remove(entity.id)
        }
    }

    private suspend fun fetchFile(entity: DownloadEntity, folder: File) {
        val file = File(folder, entity.url.toHttpUrl().pathSegments.last().ifEmpty { "video" })
        entity.filePath = file.path
        val done = if (file.exists()) file.length() else 0L
        val request = Request.Builder().url(entity.url)
        if (done > 0) request.header("Range", "bytes=$done-")
        call(request.build()).use { response ->
            // A server that ignores the range sends the whole file again.
            val append = response.code == 206
            var saved = if (append) done else 0L
            val total = saved + response.body!!.contentLength()
            entity.fileSize = total.toDouble()
            publish(entity, 2)
            FileOutputStream(file, append).use { out ->
                copy(response.body!!.byteStream(), entity) { buffer, count ->
                    out.write(buffer, 0, count)
                    saved += count
                    if (total > 0) entity.progress = (saved * 100 / total).toInt()
                }
            }
        }
    }

    private suspend fun fetchPlaylist(entity: DownloadEntity, folder: File) {
        val playlistUrl = entity.url.toHttpUrl()
        val lines = call(Request.Builder().url(playlistUrl).build()).use { it.body!!.string() }.lines()
        val segments = lines.filter { it.isNotBlank() && !it.startsWith("#") }
        entity.tsSize = folder.listFiles { f -> f.name.endsWith(".ts") }?.sumOf { it.length() }?.toDouble() ?: 0.0
        publish(entity, 2)
        segments.forEachIndexed { index, segment ->
            val file = File(folder, "$index.ts")
            // Segments saved before a pause are kept; a half-written one is fetched again.
            if (!file.exists()) {
                val part = File(folder, "$index.part")
                call(Request.Builder().url(playlistUrl.resolve(segment)!!).build()).use { response ->
                    FileOutputStream(part).use { out ->
                        copy(response.body!!.byteStream(), entity) { buffer, count ->
                            out.write(buffer, 0, count)
                            entity.tsSize += count
                        }
                    }
                }
                part.renameTo(file)
            }
            entity.progress = (index + 1) * 100 / segments.size
        }
        var next = 0
        val local = File(folder, "index.m3u8")
        local.writeText(lines.joinToString("\n") { if (it.isNotBlank() && !it.startsWith("#")) "${next++}.ts" else it })
        entity.filePath = local.path
    }

    private fun call(request: Request): Response {
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code}")
        }
        return response
    }

    /**
     * Reads the body to its end, handing each chunk to [write]; reports status 3 with the speed
     * about twice a second, and stops when the task is paused or deleted.
     */
    private suspend fun copy(input: InputStream, entity: DownloadEntity, write: (ByteArray, Int) -> Unit) {
        val buffer = ByteArray(8192)
        var windowStart = System.currentTimeMillis()
        var windowBytes = 0L
        while (true) {
            coroutineContext.ensureActive()
            val count = input.read(buffer)
            if (count < 0) break
            write(buffer, count)
            windowBytes += count
            val now = System.currentTimeMillis()
            if (now - windowStart >= 500) {
                entity.speed = windowBytes * 1000 / (now - windowStart)
                windowStart = now
                windowBytes = 0
                publish(entity, 3)
            }
        }
    }

    private suspend fun publish(entity: DownloadEntity, status: Int) {
        entity.status = status
        dao.update(entity.toDownload())
        main.post { progressLiveData.value = entity }
    }

    companion object {
        @Volatile
        private var instance: DownloadManager? = null

        // Like AppDatabase, one manager per application instance.
        @Synchronized
        fun getInstance(context: Context): DownloadManager = instance?.takeIf { it.context === context.applicationContext }
            ?: DownloadManager(context.applicationContext).also { instance = it }

        /** The manager if one was created in this run, else null. */
        fun getCurrentInstance(): DownloadManager? = instance
    }
}
