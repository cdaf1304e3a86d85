// Stand-in for the "Xigua" P2P engine's P2PClass (native, not served here): a loopback HTTP server that
// serves the app's downloaded files by name, as the engine serves the files of its ftp:// downloads.
package com.p2p

import com.jason.core.base.appContext
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class P2PClass private constructor() {

    private val server: HttpServer by lazy {
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                exchange.use {
                    // Names come URL-encoded in GBK, as the player asks for them.
                    val name = URLDecoder.decode(it.requestURI.rawPath.removePrefix("/"), "GBK")
                    val file = find(name)
                    if (file == null) {
                        it.sendResponseHeaders(404, -1)
                    } else {
                        it.sendResponseHeaders(200, file.length())
                        file.inputStream().use { input -> input.copyTo(it.responseBody) }
                    }
                }
            }
            start()
        }
    }

    /** The port on 127.0.0.1 where the files are served; the server starts on the first call. */
    fun getPort(): Int = server.address.port

    /** A file of that name anywhere in the app's own storage. */
    private fun find(name: String): File? {
        if (name.isEmpty() || name.contains('/')) return null
        val roots = listOfNotNull(appContext.filesDir, appContext.getExternalFilesDir(null))
        return roots.asSequence().flatMap { it.walkTopDown() }.firstOrNull { it.isFile && it.name == name }
    }

    companion object {
        @JvmField
        val instance = P2PClass()
    }
}
