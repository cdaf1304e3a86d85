package com.jason.core.ext.util

import android.widget.Toast
import com.jason.core.base.appContext

/**
 * Shows a short toast from the application context. Call it on the UI thread.
 */
fun showToast(msg: String) {
    Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
}

/**
 * The same as [showToast].
 */
fun toast(msg: String) = showToast(msg)

@JvmName("showToastOf")
fun String.showToast() = showToast(this)

@JvmName("toastOf")
fun String.toast() = showToast(this)
