package com.jason.core.ext.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * The field's text as a String.
 */
fun EditText.textString(): String = text?.toString() ?: ""

/**
 * True when the field is empty.
 */
fun EditText.isEmpty(): Boolean = textString().isEmpty()

/**
 * Runs [action] with the new text after every change.
 */
fun EditText.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) = action(s?.toString() ?: "")
    })
}
