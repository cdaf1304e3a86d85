package com.jason.core.ext.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard of this activity, whichever view has the focus.
 */
fun Activity.hideSoftInput() = hideKeyboard(currentFocus ?: window.decorView)

/**
 * Hides the soft keyboard shown for [view]'s window.
 */
fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}
