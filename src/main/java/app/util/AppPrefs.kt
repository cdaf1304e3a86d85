/*
 * Stores app settings and small records in an MMKV store, with search history alone in a second
 * store. Each call reads or writes the store directly, so nothing is cached in memory. Lists and
 * objects are saved as Gson JSON, comment and score ids as comma-joined strings, and share
 * addresses as one '#'-joined string. Ad windows work in pairs: a save...LookTime call records the
 * current time, and the matching is...Active check compares now with that time plus a stored
 * number of hours.
 */
package app.util

import android.text.TextUtils

import com.tormedex.video.model.bean.Setting
import com.tormedex.video.model.bean.User
import com.tencent.mmkv.MMKV
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.Date
import java.util.Random

object AppPrefs {

    private const val APP_NAME = "app"
    private const val CACHE = "cache"

    private const val IS_LOGIN = "login"
    private const val SETTING = "setting"
    private const val JUMP_SEEK = "jump_seek"
    private const val USER = "user"
    private const val SCORE = "score"
    private const val COMMENT = "comment"
    const val HISTORY = "history"

    private const val JX_VIDEO_URLS = "jx_video_urls"
    private const val PLAY_AD_TIME = "play_ad_time"
    private const val PLAY_AD_LOOK = "play_ad_look"
    private const val DOWN_AD_TIME = "down_ad_time"
    private const val DOWN_AD_LOOK = "down_ad_look"
    private const val START_SEEK = "start_seek"
    private const val END_SEEK = "end_seek"
    private const val LAST_CAST_DEVICE = "last_cast_device"
    private const val PUSH_TOKEN = "push_token"
    private const val UUID = "UUID"
    private const val FULLSCREEN_REMOVE_DETAIL_AD = "fullscreen_remove_detail_ad"

    private const val SHARE_URL = "share_url"

    private val store: MMKV? = MMKV.mmkvWithID(APP_NAME)
    private val gson = Gson()

    /**
     * setUuid saves the id as a JSON string, which wraps it in quotes, so the quotes are stripped
     * here to give callers the bare value.
     */
    val uuid: String?
        get() = store?.decodeString(UUID)?.replace("\"", "")

    fun isLogin() = store?.decodeBool(IS_LOGIN, false)!!

    fun setLogin(login: Boolean) {
        store?.encode(IS_LOGIN, login)
    }

    /**
     * Reads true when the key was never written, and false only when the store itself is null.
     */
    var isFullscreenRemoveDetailAd: Boolean
        get() = store?.decodeBool(
            FULLSCREEN_REMOVE_DETAIL_AD, true
        ) ?: false
        set(value) {
            store?.encode(FULLSCREEN_REMOVE_DETAIL_AD, value)
        }

    fun setJxVideoUrls(videoParsingUrls: MutableList<String>) {
        store?.encode(JX_VIDEO_URLS, gson.toJson(videoParsingUrls))
    }

    fun getJxVideoUrls(): List<String> {
        val urls = store?.decodeString(JX_VIDEO_URLS)
        return if (urls.isNullOrEmpty()) {
            emptyList()
        } else {
            val type = object : TypeToken<ArrayList<String>>() {}.type
            gson.fromJson(urls, type)
        }
    }

    var isJumpSeek: Boolean
        get() = store?.decodeBool(JUMP_SEEK, true)!!
        set(isOpen) {
            store?.encode(JUMP_SEEK, isOpen)
        }

    var lastCastDevice: String
        get() = store?.decodeString(LAST_CAST_DEVICE, "")!!
        set(uid) {
            store?.encode(LAST_CAST_DEVICE, uid)
        }

    /**
     * Active while now is before the last look time plus the stored hours in milliseconds; with
     * the default of 6 hours, a look saved at time T keeps this true until T + 21,600,000 ms.
     */
    fun isPlayAdActive() = Date().time < (store?.decodeInt(PLAY_AD_TIME, 6)!! * 60 * 60 * 1000
            + store!!.decodeLong(PLAY_AD_LOOK))

    fun savePlayAdLookTime() {
        store?.encode(PLAY_AD_LOOK, Date().time)
    }

    fun setPlayAdTime(hour: Int) {
        store?.encode(PLAY_AD_TIME, hour)
    }

    /**
     * The same window as isPlayAdActive, but with a 2-hour default, so it is active for 7,200,000
     * ms after the last saveDownAdLookTime.
     */
    fun isDownAdActive() = Date().time < (store?.decodeInt(
        DOWN_AD_TIME, 2
    )!! * 60 * 60 * 1000 + store!!.decodeLong(DOWN_AD_LOOK))

    fun saveDownAdLookTime() {
        store?.encode(DOWN_AD_LOOK, Date().time)
    }

    fun setDownAdTime(hour: Int) {
        store?.encode(DOWN_AD_TIME, hour)
    }

    var startSeek: Int
        get() = store?.decodeInt(START_SEEK, 0)!!
        set(startSeek) {
            store?.encode(START_SEEK, startSeek)
        }

    var endSeek: Int
        get() = store?.decodeInt(END_SEEK, 0)!!
        set(endSeek) {
            store?.encode(END_SEEK, endSeek)
        }

    val pushToken: String?
        get() = store?.decodeString(PUSH_TOKEN)

    fun setPushToken(token: String) {
        store?.encode(PUSH_TOKEN, token)
    }


    fun setUuid(uid: String) {
        store?.encode(UUID, gson.toJson(uid))

    }

    /**
     * Reads the separate cache store and returns a fresh empty list when nothing is saved.
     */
    val searchHistory: ArrayList<String>
        get() {
            val mmkv: MMKV? =
                MMKV.mmkvWithID(CACHE)
            val history = mmkv?.decodeString(HISTORY)
            if (!TextUtils.isEmpty(history)) {
                return Gson().fromJson(history, object : TypeToken<ArrayList<String>>() {}.type)
            }
            return ArrayList()
        }

    /**
     * Takes JSON that is already serialised, which must be an array of strings for searchHistory
     * to parse it back.
     */
    fun saveSearchHistory(historyJson: String) {
        val mmkv: MMKV? =
            MMKV.mmkvWithID(CACHE)
        mmkv?.encode(HISTORY, historyJson)
    }


    /**
     * setShareUrl turns line breaks into '#', so here the stored string is split on '#' and one
     * entry is picked at random; with 'a#b' stored, each call returns 'a' or 'b'. A fixed address
     * is returned when nothing is stored.
     */
    val shareUrl: String
        get() {
            val stored = store?.decodeString(SHARE_URL) ?: return "https://share.example"
            val shareUrls = stored.split("#")
            val index = Random().nextInt(shareUrls.size)
            return shareUrls[index]
        }

    fun setShareUrl(value: String?) {
        // Only CRLF pairs become separators, so entries split by a lone newline stay together as
        // one entry.
        val str = value?.replace("\r\n", "#")
        store?.encode(SHARE_URL, str)
    }

    val user: User?
        get() {
            val userStr = store?.decodeString(USER)
            return if (!TextUtils.isEmpty(userStr)) gson.fromJson(
                userStr, User::class.java
            ) else null
        }

    /**
     * Keeps the login flag in step with the stored user, so clearing the user also marks the app
     * logged out, as logout does.
     */
    fun setUser(user: User?) {
        if (user == null) {
            store?.remove(USER)
            setLogin(false)
        } else {
            store?.encode(USER, gson.toJson(user))
            setLogin(true)
        }
    }

    /**
     * On first access the default Setting is written as JSON and read back. Each call builds a new
     * object, so changes persist only through setSetting.
     */
    val setting: Setting
        get() {
            val setting = Setting()
            return if (store?.decodeString(SETTING) == null) {
                store?.encode(SETTING, gson.toJson(setting))
                gson.fromJson(store?.decodeString(SETTING)!!, Setting::class.java)
            } else {
                gson.fromJson(store?.decodeString(SETTING)!!, Setting::class.java)
            }
        }

    fun setSetting(setting: Setting?) {
        if (setting != null) {
            store?.encode(SETTING, gson.toJson(setting))
        }
    }


    /**
     * Appends without checking for duplicates, so '3,7' plus 12 becomes '3,7,12'.
     */
    fun addComment(commentId: Int) {
        val stored = store?.decodeString(COMMENT)
        val updated = if (!stored.isNullOrEmpty()) {
            "$stored,$commentId"
        } else {
            "$commentId"
        }
        store?.encode(COMMENT, updated)
    }

    /**
     * Splits on commas and compares whole entries, so with '3,12' stored, id 1 is not reported
     * even though its digit appears.
     */
    fun hasComment(commentId: Int) =
        !store?.decodeString(COMMENT).isNullOrEmpty() && store?.decodeString(COMMENT)!!
            .split(",").contains(commentId.toString())

    fun removeComment(commentId: Int) {
        val stored = store?.decodeString(COMMENT)
        // Remove the whole entry so that other ids containing the same digits stay intact
        val updated = stored?.split(",")?.filter { it != commentId.toString() }?.joinToString(",")
        store?.encode(COMMENT, updated)
    }

    fun isNotScored(videoId: Int) =
        store?.decodeString(SCORE).isNullOrEmpty() || !store?.decodeString(SCORE)!!
            .split(",").contains(videoId.toString())

    /**
     * Appends like addComment with no duplicate check, so a repeated call stores the id twice.
     */
    fun appendScore(videoId: Int) {
        val stored = store?.decodeString(SCORE)
        val updated = if (!stored.isNullOrEmpty()) {
            "$stored,$videoId"
        } else {
            "$videoId"
        }
        store?.encode(SCORE, updated)
    }

    fun logout() {
        store?.remove(USER)
        setLogin(false)
    }
}
