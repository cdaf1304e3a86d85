package com.jason.core.ext.util

import android.util.Log

private const val DEFAULT_TAG = "JasonCore"

/**
 * Logs this string at debug level under the default tag.
 */
fun String.logMessage() = logWithTag(DEFAULT_TAG)

/**
 * Logs this string at debug level under [tag].
 */
fun String.logWithTag(tag: String) {
    Log.d(tag, this)
}

/**
 * Logs [msg] at error level under [tag]; safe on any thread.
 */
fun logError(msg: String, tag: String) {
    Log.e(tag, msg)
}
