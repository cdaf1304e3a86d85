package com.jason.core.ext.util

import android.widget.EditText

/**
 * Empties the field.
 */
fun EditText.clear() = setText("")
