// Stand-in for GSYVideoPlayer's player engine (CarGuo GSYVideoPlayer, not served here; IJK/Exo need native
// decoders), under the name the app calls it by. It decodes nothing: it opens the source and reads it
// through, reporting the source opened as prepared, the share read as buffering, the end as completion.
// A playlist's duration is the sum of its segments' EXTINF lengths; a plain file's is unknown (0).
package com.shuyu.gsyvideoplayer.player

import android.media.MediaPlayer
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

open class d_2 {

    /** What the engine reports; called on its own thread. */
    interface Listener {
        fun onPrepared()
        fun onBufferingUpdate(percent: Int)
        fun onCompletion()
        fun onError(what: Int, extra: Int)
    }

    /** In ms, known once prepared; 0 when unknown. */
    @Volatile
    var duration = 0L
        private set

    @Volatile
    private var paused = false

    @Volatile
    private var released = false

    /** Opens url (file://, http://, https://) with the headers and reads it through on a new thread. */
    open fun prepare(url: String, headers: Map<String, String>?, listener: Listener) {
        Thread {
            var input: InputStream? = null
            try {
                val length: Long
                if (url.startsWith("file://")) {
                    val file = File(url.removePrefix("file://"))
                    length = file.length()
                    input = file.inputStream()
                } else {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    headers?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                    if (connection.responseCode >= 400) {
                        listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, connection.responseCode)
                        return@Thread
                    }
                    length = connection.contentLengthLong
                    input = connection.inputStream
                }
                if (url.substringBefore('?').endsWith(".m3u8")) {
                    val playlist = input.use { it.readBytes() }
                    duration = EXTINF.findAll(String(playlist)).sumOf { it.groupValues[1].toDouble() * 1000 }.toLong()
                    input = playlist.inputStream()
                }
                if (released) return@Thread
                listener.onPrepared()
                val buffer = ByteArray(64 * 1024)
                var read = 0L
                while (!released) {
                    while (paused && !released) Thread.sleep(20)
                    val n = input.read(buffer)
                    if (n < 0) break
                    read += n
                    if (length > 0) listener.onBufferingUpdate((read * 100 / length).toInt())
                }
                if (!released) listener.onCompletion()
            } catch (e: Exception) {
                if (!released) listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
            } finally {
                input?.close()
            }
        }.start()
    }

    open fun start() {
        paused = false
    }

    open fun pause() {
        paused = true
    }

    open fun release() {
        released = true
    }

    private companion object {
        val EXTINF = Regex("#EXTINF:([\\d.]+)")
    }
}
