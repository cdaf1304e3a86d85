package cache

import android.content.Context
import android.os.Environment
import app.util.AppUtils
import java.io.File

/**
 * 应用缓存：内部 cache 目录与外部 cache 目录的总大小及清理。
 */
object CacheManager {

    private fun cacheDirs(context: Context): List<File> {
        val dirs = mutableListOf(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir?.let { dirs.add(it) }
        }
        return dirs
    }

    /**
     * An empty cache reads "0MB", the same text the settings screen writes after clearing.
     */
    fun getTotalCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { sizeOf(it) }
        return if (size == 0L) "0MB" else AppUtils.formatFileSize(size)
    }

    /**
     * Deletes what the cache dirs hold; the dirs themselves stay.
     */
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}
