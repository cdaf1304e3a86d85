// Stand-in for the app's API server (https://api.example:8899/), which cannot be reached here.
// A small HTTP server on loopback (the JDK's com.sun.net.httpserver) that serves the endpoints
// ApiService declares, the jx parser pages the videos name, the episodes' play pages, the media files
// they play and download, and pictures, over the data in api-data.json (class path /apiserver/api-data.json).
// "{base}" in that data stands for the server's own base URL.
package apiserver

import com.caldalor.app.core.AppCore
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlin.math.roundToInt
import kotlin.random.Random

object ApiStubServer {

    private const val PAGE_SIZE = 10
    private const val BASE = "{base}"

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var base = ""
    private lateinit var data: JsonObject
    private val users = LinkedHashMap<String, JsonObject>()
    private val collects = HashMap<String, LinkedHashSet<Int>>()
    private val feedbackList = ArrayList<JsonObject>()
    private var nextCommentId = 1

    /** When set, API replies are AES-encrypted with AppCore's key and IV (Base64 text). */
    @Volatile
    var encrypt = false

    /** Feedback received so far, oldest first. */
    val feedbacks: List<JsonObject>
        get() = synchronized(this) { feedbackList.map { it.deepCopy() } }

    /**
     * Starts the server on 127.0.0.1 ([port] 0 picks a free one) and returns its base URL, which
     * ends with "/". A second call returns the running server's URL.
     */
    @Synchronized
    fun start(port: Int = 0): String {
        if (server == null) {
            reset()
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
                createContext("/") { handle(it) }
                executor = Executors.newCachedThreadPool { r -> Thread(r, "api-stub").apply { isDaemon = true } }
                start()
            }
            base = "http://127.0.0.1:${server!!.address.port}/"
        }
        return base
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Forgets every change (users, collections, scores, comments, feedback) and reloads the data. */
    @Synchronized
    fun reset() {
        val text = ApiStubServer::class.java.getResourceAsStream("/apiserver/api-data.json")!!
            .reader(Charsets.UTF_8).use { it.readText() }
        data = JsonParser.parseString(text).asJsonObject
        users.clear()
        data.getAsJsonArray("users").forEach { users[it.asJsonObject.str("name")] = it.asJsonObject }
        collects.clear()
        feedbackList.clear()
        nextCommentId = 1 + (data.getAsJsonArray("comments").maxOfOrNull { it.asJsonObject.int("comment_id") } ?: 0)
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trimStart('/')
            val params = parseParams(ex.requestURI.rawQuery) +
                parseParams(ex.requestBody.readBytes().toString(Charsets.UTF_8))
            when {
                path.startsWith("api/") -> {
                    val reply = synchronized(this) { api(path.removePrefix("api/"), params, ex.requestHeaders.getFirst("token")) }
                    if (reply == null) send(ex, 404, "text/plain", "not found".toByteArray())
                    else sendJson(ex, reply, encrypt)
                }
                path.startsWith("jx/") -> sendJson(ex, synchronized(this) { jx(path.removePrefix("jx/"), params["url"].orEmpty()) }, false)
                path.startsWith("media/") -> sendMedia(ex, path.removePrefix("media/"))
                // An episode's play page holds its media address in a video element.
                path.startsWith("play/") -> mediaUrl(path)?.let { send(ex, 200, "text/html", "<video src=\"$it\"></video>".toByteArray()) }
                    ?: send(ex, 404, "text/plain", "not found".toByteArray())
                path.startsWith("pic/") && path.endsWith(".png") -> send(ex, 200, "image/png", picture(path))
                else -> send(ex, 404, "text/plain", "not found".toByteArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { send(ex, 500, "text/plain", e.toString().toByteArray()) }
        } finally {
            ex.close()
        }
    }

    private fun api(path: String, p: Map<String, String>, token: String?): JsonObject? {
        val user = if (token.isNullOrEmpty()) null else users.values.firstOrNull { it.str("token") == token }
        return when (path) {
            "nav" -> ok(data["categories"])
            "hot_keyword" -> ok(data["hot_keywords"])
            "hot_search" -> ok(data["hot_search"])
            "app/config" -> ok(data["app_config"])
            "search" -> {
                val keyword = p["keyword"].orEmpty().trim()
                val type = p.int("type_id")
                if (keyword.isEmpty()) fail("请输入搜索内容")
                else ok(page(videos().filter { it.str("vod_name").contains(keyword, true) && (type == 0 || it.int("type_id") == type) }, p))
            }
            "home" -> home(p.int("nav_id"))
            "home/more" -> section(p.int("id"))?.let { ok(page(sectionVideos(it), p)) } ?: fail("分区不存在")
            "filter/conditions" -> ok(conditions(p.int("type_id")))
            "filter" -> ok(page(filter(p), p))
            "video/info" -> video(p.int("video_id"))?.let { ok(info(it, user)) } ?: fail("影片不存在")
            "video/parse" -> mediaUrl(p["url"].orEmpty(), byParser = true)?.let {
                ok(JsonObject().apply {
                    addProperty("url", it)
                    add("header", JsonObject().apply { addProperty("Referer", base) })
                })
            } ?: fail("解析失败")
            "video/collect" -> collect(user, p)
            "video/score" -> score(p)
            "collect/list" -> if (user == null) fail("请先登录", 2) else ok(page(collectList(user, p.int("type_id")), p))
            "comment/list" -> ok(page(data.getAsJsonArray("comments").map { it.asJsonObject }
                .filter { it.int("video_id") == p.int("video_id") }.sortedByDescending { it.int("comment_time") }, p))
            "comment/write" -> writeComment(user, p)
            "comment/up" -> upComment(p)
            "user/register" -> register(p)
            "user/login" -> login(p)
            "user/forget" -> forget(p)
            // Without a known token the reply carries an empty token: the login has expired.
            "user/info" -> ok(userJson(user))
            "feedback" -> feedback(p)
            else -> null
        }
    }

    private fun videos() = data.getAsJsonArray("videos").map { it.asJsonObject }

    private fun video(id: Int) = videos().firstOrNull { it.int("vod_id") == id }

    /** A video as lists show it: without the server's own episode and media fields. */
    private fun listItem(v: JsonObject) = v.deepCopy().apply {
        remove("episodes")
        remove("media")
    }

    private fun home(navId: Int): JsonObject {
        val home = data.getAsJsonArray("home").map { it.asJsonObject }.firstOrNull { it.int("nav_id") == navId }
            ?: return fail("分类不存在")
        val banner = home.getAsJsonArray("banner").mapNotNull { video(it.asInt) }.map {
            JsonObject().apply {
                addProperty("slide_vod_id", it.int("vod_id"))
                addProperty("slide_name", it.str("vod_name"))
                addProperty("slide_pic", "${BASE}pic/${it.int("vod_id")}-w.png")
            }
        }
        val sections = home.getAsJsonArray("sections").map { it.asJsonObject }.map { s ->
            val list = sectionVideos(s)
            JsonObject().apply {
                addProperty("id", s.int("id"))
                addProperty("title", s.str("title"))
                addProperty("style", s.int("style"))
                addProperty("more", list.size > 6)
                add("vod_list", list.take(6).map(::listItem).toJsonArray())
            }
        }
        return ok(JsonObject().apply {
            add("banner", JsonObject().apply { add("list", banner.toJsonArray()) })
            add("list", sections.toJsonArray())
        })
    }

    private fun section(id: Int) = data.getAsJsonArray("home").flatMap { it.asJsonObject.getAsJsonArray("sections") }
        .map { it.asJsonObject }.firstOrNull { it.int("id") == id }

    private fun sectionVideos(section: JsonObject): List<JsonObject> {
        val type = section.int("type_id")
        return videos().filter { type == 0 || it.int("type_id") == type }.sortedByDescending { it.int("vod_hits") }
    }

    private fun conditions(type: Int): JsonArray {
        val filter = data.getAsJsonObject("filter")
        fun row(key: String, name: String, items: List<Pair<String, String>>) = JsonObject().apply {
            addProperty("key", key)
            addProperty("name", name)
            add("items", items.map { (n, v) -> JsonObject().apply { addProperty("name", n); addProperty("value", v) } }.toJsonArray())
        }
        fun all(values: List<String>) = listOf("全部" to "") + values.map { it to it }
        val classes = filter.getAsJsonObject("class").entrySet()
            .filter { type == 0 || it.key == type.toString() }
            .flatMap { e -> e.value.asJsonArray.map { it.asString } }.distinct()
        return listOf(
            row("type_id", "类型", data.getAsJsonArray("categories").map { it.asJsonObject }
                .filter { it.int("nav_type_id") > 0 }.map { it.str("nav_name") to it.int("nav_type_id").toString() }),
            row("class", "剧情", all(classes)),
            row("area", "地区", all(filter.getAsJsonArray("area").map { it.asString })),
            row("year", "年份", all(filter.getAsJsonArray("year").map { it.asString })),
            row("sort", "排序", filter.getAsJsonArray("sort").map { it.asJsonObject.str("name") to it.asJsonObject.str("value") })
        ).toJsonArray()
    }

    private fun filter(p: Map<String, String>): List<JsonObject> {
        val type = p.int("type_id")
        val cls = p["class"].orEmpty()
        val area = p["area"].orEmpty()
        val year = p["year"].orEmpty()
        return videos().filter {
            (type == 0 || it.int("type_id") == type) &&
                (cls.isEmpty() || it.str("vod_class").split(",").contains(cls)) &&
                (area.isEmpty() || it.str("vod_area") == area) &&
                (year.isEmpty() || it.str("vod_year") == year)
        }.sortedByDescending {
            when (p["sort"]) {
                "hits" -> it.float("vod_hits")
                "score" -> it.float("vod_score")
                else -> it.float("vod_time")
            }
        }
    }

    private fun info(v: JsonObject, user: JsonObject?): JsonObject {
        val id = v.int("vod_id")
        val video = listItem(v).apply {
            addProperty("is_collect", if (user != null && collects[user.str("name")]?.contains(id) == true) 1 else 0)
            add("parse", data["parsers"])
            add("play_list", v.getAsJsonArray("episodes").mapIndexed { i, title ->
                JsonObject().apply {
                    addProperty("title", title.asString)
                    addProperty("url", "${BASE}play/$id/${i + 1}")
                }
            }.toJsonArray())
        }
        val recommend = videos().filter { it.int("type_id") == v.int("type_id") && it.int("vod_id") != id }.take(6).map(::listItem)
        return JsonObject().apply {
            add("video", video)
            add("recommend", recommend.toJsonArray())
        }
    }

    /**
     * The media address of an episode's play page ({base}play/<video>/<episode>), or null. No parser (jx or
     * the server's own) knows the site of a video whose data has "parsable": false.
     */
    private fun mediaUrl(playUrl: String, byParser: Boolean = false): String? {
        val match = Regex("play/(\\d+)/(\\d+)").matchEntire(playUrl.removePrefix(base)) ?: return null
        val (id, episode) = match.destructured
        val v = video(id.toInt()) ?: return null
        if (byParser && v.get("parsable")?.asBoolean == false) return null
        if (episode.toInt() !in 1..v.getAsJsonArray("episodes").size()) return null
        return "${base}media/$id-$episode.${v.str("media")}"
    }

    /** Parser a gives the address at the top level, b only in data.url; any other fails. */
    private fun jx(parser: String, url: String): JsonObject {
        val media = mediaUrl(url, byParser = true)
        return JsonObject().apply {
            when {
                media == null || parser !in listOf("a", "b") -> {
                    addProperty("code", 404)
                    addProperty("url", "")
                }
                parser == "a" -> {
                    addProperty("code", 200)
                    addProperty("url", media)
                }
                else -> {
                    addProperty("code", 200)
                    addProperty("url", "")
                    add("data", JsonObject().apply { addProperty("url", media) })
                }
            }
        }
    }

    private fun collect(user: JsonObject?, p: Map<String, String>): JsonObject {
        if (user == null) return fail("请先登录", 2)
        val id = p.int("video_id")
        if (video(id) == null) return fail("影片不存在")
        val set = collects.getOrPut(user.str("name")) { LinkedHashSet() }
        return when (p["write"]) {
            "1" -> {
                set.remove(id)
                set.add(id)
                ok("收藏成功", "收藏成功")
            }
            "0" -> {
                set.remove(id)
                ok("已取消收藏", "已取消收藏")
            }
            else -> fail("参数错误")
        }
    }

    /** The user's collected videos of a type, newest first (type 99, topics, has none here). */
    private fun collectList(user: JsonObject, type: Int) = collects[user.str("name")].orEmpty().reversed()
        .mapNotNull { video(it) }.filter { it.int("type_id") == type }.map {
            JsonObject().apply {
                for (key in listOf("vod_id", "vod_name", "vod_pic", "vod_pic_thumb", "vod_remarks")) add(key, it[key])
            }
        }

    private fun score(p: Map<String, String>): JsonObject {
        val v = video(p.int("video_id")) ?: return fail("影片不存在")
        val score = p.int("score")
        if (score !in 1..10) return fail("请选择评分")
        val count = v.int("vod_score_num")
        val average = ((v.float("vod_score") * count + score) / (count + 1) * 10).roundToInt() / 10f
        v.addProperty("vod_score", average)
        v.addProperty("vod_score_num", count + 1)
        return ok(average, "评分成功")
    }

    private fun writeComment(user: JsonObject?, p: Map<String, String>): JsonObject {
        if (user == null) return fail("请先登录", 2)
        val content = p["content"].orEmpty().trim()
        if (content.isEmpty()) return fail("评论内容不得为空")
        if (video(p.int("video_id")) == null) return fail("影片不存在")
        data.getAsJsonArray("comments").add(JsonObject().apply {
            addProperty("comment_id", nextCommentId++)
            addProperty("video_id", p.int("video_id"))
            addProperty("comment_name", user.str("name"))
            addProperty("comment_avatar", "")
            addProperty("comment_content", content)
            addProperty("comment_time", System.currentTimeMillis() / 1000)
            addProperty("comment_up", 0)
        })
        return ok("评论成功", "评论成功")
    }

    private fun upComment(p: Map<String, String>): JsonObject {
        val comment = data.getAsJsonArray("comments").map { it.asJsonObject }
            .firstOrNull { it.int("comment_id") == p.int("comment_id") } ?: return fail("评论不存在")
        val up = if (p["up"] == "0") maxOf(0, comment.int("comment_up") - 1) else comment.int("comment_up") + 1
        comment.addProperty("comment_up", up)
        return ok(up)
    }

    private fun register(p: Map<String, String>): JsonObject {
        val name = p["name"].orEmpty().trim()
        val password = p["password"].orEmpty()
        val protection = p["protection"].orEmpty()
        if (name.isEmpty()) return fail("请输入账号")
        if (password.isEmpty() || protection.isEmpty()) return fail("请输入密码和密保口令")
        if (users.containsKey(name)) return fail("该账号已被注册")
        val user = JsonObject().apply {
            addProperty("name", name)
            addProperty("password", password)
            addProperty("protection", protection)
            addProperty("token", newToken())
        }
        users[name] = user
        return ok(userJson(user), "注册成功")
    }

    /** Each login issues a new token; the user's earlier token stops working. */
    private fun login(p: Map<String, String>): JsonObject {
        val user = users[p["name"].orEmpty().trim()] ?: return fail("账号不存在")
        if (user.str("password") != p["password"]) return fail("密码错误")
        user.addProperty("token", newToken())
        return ok(userJson(user), "登录成功")
    }

    private fun forget(p: Map<String, String>): JsonObject {
        val user = users[p["name"].orEmpty().trim()] ?: return fail("账号不存在")
        if (user.str("protection") != p["protection"]) return fail("密保口令错误")
        if (p["password"].isNullOrEmpty()) return fail("请输入密码")
        user.addProperty("password", p["password"])
        return ok("密码修改成功", "密码修改成功")
    }

    private fun feedback(p: Map<String, String>): JsonObject {
        if (p["content"].isNullOrBlank()) return fail("反馈内容不得为空")
        feedbackList.add(JsonObject().apply {
            addProperty("content", p["content"])
            addProperty("name", p["name"].orEmpty())
            addProperty("video_id", p.int("video_id"))
            addProperty("type", p.int("type"))
        })
        return ok("反馈成功", "反馈成功")
    }

    private fun userJson(user: JsonObject?) = JsonObject().apply {
        addProperty("user_name", user?.str("name").orEmpty())
        addProperty("token", user?.str("token").orEmpty())
    }

    private fun newToken() = UUID.randomUUID().toString().replace("-", "")

    private fun page(list: List<JsonObject>, p: Map<String, String>): JsonArray {
        val page = maxOf(1, p.int("page"))
        return list.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map(::listItem).toJsonArray()
    }

    private fun ok(data: Any?, msg: String = "") = JsonObject().apply {
        addProperty("code", 0)
        addProperty("msg", msg)
        add("data", data as? JsonElement ?: gson.toJsonTree(data))
    }

    private fun fail(msg: String, code: Int = 1) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
    }

    private fun sendJson(ex: HttpExchange, reply: JsonObject, encrypted: Boolean) {
        val json = gson.toJson(reply).replace(BASE, base)
        val body = if (encrypted) {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(AppCore.jsonKey.toByteArray(), "AES"), IvParameterSpec(AppCore.jsonIv.toByteArray()))
            Base64.getEncoder().encodeToString(cipher.doFinal(json.toByteArray(Charsets.UTF_8)))
        } else json
        send(ex, 200, "application/json; charset=utf-8", body.toByteArray(Charsets.UTF_8))
    }

    /**
     * Episode files: <video>-<episode>.mp4, <video>-<episode>.m3u8 (a playlist of three .ts
     * segments beside it) and the segments, plus app.apk for the update; each file's bytes are
     * fixed by its name. A "Range: bytes=<from>-" request gets the rest of the file.
     */
    private fun sendMedia(ex: HttpExchange, name: String) {
        if (name.endsWith(".m3u8")) {
            val stem = name.removeSuffix(".m3u8")
            val playlist = buildString {
                append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n")
                for (i in 0 until 3) append("#EXTINF:10.0,\n$stem-$i.ts\n")
                append("#EXT-X-ENDLIST\n")
            }
            return send(ex, 200, "application/vnd.apple.mpegurl", playlist.toByteArray())
        }
        val size = when {
            name.endsWith(".mp4") -> 96 * 1024
            name.endsWith(".ts") -> 24 * 1024
            name == "app.apk" -> 32 * 1024
            else -> return send(ex, 404, "text/plain", "not found".toByteArray())
        }
        val bytes = Random(name.hashCode()).nextBytes(size)
        val from = Regex("bytes=(\\d+)-").find(ex.requestHeaders.getFirst("Range").orEmpty())?.groupValues?.get(1)?.toInt()
        if (from != null && from < size) {
            ex.responseHeaders.add("Content-Range", "bytes $from-${size - 1}/$size")
            send(ex, 206, "application/octet-stream", bytes.copyOfRange(from, size))
        } else {
            send(ex, 200, "application/octet-stream", bytes)
        }
    }

    /** A plain picture in a colour of its own; names with "-w" are wide (banners, thumbs). */
    private fun picture(path: String): ByteArray {
        val wide = path.contains("-w")
        val image = BufferedImage(if (wide) 320 else 120, if (wide) 180 else 160, BufferedImage.TYPE_INT_RGB)
        val color = path.hashCode() and 0x7F7F7F or 0x404040
        for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, color)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.write(body)
    }

    private fun parseParams(text: String?): Map<String, String> =
        text.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore("=")
            val value = if (it.contains("=")) it.substringAfter("=") else ""
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun Map<String, String>.int(key: String) = this[key]?.toIntOrNull() ?: 0

    private fun JsonObject.str(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    private fun JsonObject.int(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asInt ?: 0

    private fun JsonObject.float(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asFloat ?: 0f

    private fun List<JsonElement>.toJsonArray() = JsonArray().also { array -> forEach { array.add(it) } }
}
