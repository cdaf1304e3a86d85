/*
 * Activity and TextView extensions for the UI. requestStoragePermission checks four media and
 * storage permissions and runs the callback at once if the b1_2 check passes. Otherwise it
 * requests them and routes the result through a j_2 callback. applyTextStyle sets a view's text,
 * size, shadow and typeface from a type id and two strings.
 */
package com.tormedex.video.ext

import android.app.Activity
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jason.core.base.appContext
import com.jason.core.ext.util.showToast
import com.tormedex.video.R
import n4.b1_2
import n4.j_2

fun Activity.requestStoragePermission(
    onGranted: () -> Unit
) {
    val perms = arrayOf(
        android.Manifest.permission.READ_MEDIA_VIDEO,
        android.Manifest.permission.READ_MEDIA_AUDIO,
        android.Manifest.permission.READ_MEDIA_IMAGES,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    // When b1_2.m returns true for these permissions, onGranted runs immediately and no request is
    // made.
    if (b1_2.m(this, *perms)) {
        onGranted()
        return
    }

    b1_2
        .b0(this)
        .r(*perms)
        .t(object : j_2 {
            override fun a(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                // On permanent refusal a toast is shown and b1_2.O receives the app context and
                // the refused list; any other refusal only shows a failure toast.
                if (doNotAskAgain) {
                    showToast("被永久拒绝授权，请手动授予存储权限")
                    b1_2.O(appContext(), permissions)
                } else {
                    showToast("获取存储权限失败")
                }
            }

            override fun b(permissions: MutableList<String>, all: Boolean) {
                // If only some permissions were granted, onGranted is not called and a toast is
                // shown instead.
                if (!all) {
                    showToast("部分权限未正常授予")
                } else {
                    onGranted()
                }
            }
        })
}



/**
 * Type id 1 with a non-empty score shows it at 14sp in the asset font; anything else shows
 * remarks at 11sp with a black shadow.
 */
fun TextView.applyTextStyle(typeId: Int, score: String?, remarks: String?) {
    // Both branches set text, size, shadow and typeface, so a second call on the same view
    // replaces every property the other branch set.
    if (typeId == 1 && !score.isNullOrEmpty()) {
        text = score
        // getDimensionPixelSize already returns pixels, so the size is applied in PX units to
        // avoid scaling it a second time.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            appContext().getResources().getDimensionPixelSize(R.dimen.sp_14).toFloat()
        )
        // A zero-radius transparent shadow clears the black shadow that the other branch sets.
        setShadowLayer(0F, 0F, 0F, ContextCompat.getColor(appContext(), R.color.transparent))
        typeface = Typeface.createFromAsset(appContext().getAssets(), "BebasNeue-Regular.ttf");
    } else {
        text = remarks
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            appContext().getResources().getDimensionPixelSize(R.dimen.sp_11).toFloat()
        )
        setShadowLayer(3F, 3F, 3F, ContextCompat.getColor(appContext(), R.color.black))
        typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
    }

}
