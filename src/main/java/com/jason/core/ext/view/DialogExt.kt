package com.jason.core.ext.view

import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog

/**
 * A confirm dialog: [message] under [title], a positive button running [onConfirmFun] and, when
 * [negativeButtonText] is not empty, a negative button running [onCancelFun]. Both close it.
 */
fun AppCompatActivity.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    onConfirmFun: () -> Unit = {},
    negativeButtonText: String = "",
    onCancelFun: () -> Unit = {}
) {
    if (isFinishing) return
    MaterialDialog(this).show {
        title(text = title)
        message(text = message)
        positiveButton(text = positiveButtonText) { onConfirmFun() }
        if (negativeButtonText.isNotEmpty()) {
            negativeButton(text = negativeButtonText) { onCancelFun() }
        }
    }
}
