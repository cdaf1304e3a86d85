// Stand-in for Tencent MMKV (com.tencent:mmkv, whose native libmmkv.so does not load on a JVM):
// the same calls, each store kept in Android's SharedPreferences, one file per id.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

/** One key-value store. Every encode is written through at once, so values outlive the instance. */
class MMKV private constructor(private val mmapID: String) {

    private val prefs: SharedPreferences
        get() = checkNotNull(context) { "You should Call MMKV.initialize() first." }
            .getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE)

    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun decodeLong(key: String): Long = prefs.getLong(key, 0L)

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()

    /** A null value removes the key, as MMKV does. */
    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun remove(key: String): SharedPreferences.Editor = prefs.edit().remove(key).also { it.commit() }

    companion object {
        private var context: Context? = null

        /** Returns the root folder, as MMKV does; the stores live in the app's shared_prefs. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.applicationContext.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV? {
            checkNotNull(context) { "You should Call MMKV.initialize() first." }
            return MMKV(mmapID)
        }
    }
}
