/*
 * Resolves a single PhotoUtils.PhotoFragment per FragmentManager, adding it without a view under a
 * fixed tag, and converts a Uri into a local File. Content URIs are copied into the external cache
 * on Android Q and later, or read from the _data column below Q.
 */
package com.tormedex.video.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.FileUtils
import androidx.core.net.toFile
import androidx.fragment.app.FragmentManager
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

fun getPhotoFragment(manager: FragmentManager): PhotoUtils.PhotoFragment {
    return findOrAddPhotoFragment(manager)
}

private const val FRAGMENT_TAG = "photoFragmen"
fun findOrAddPhotoFragment(manager: FragmentManager): PhotoUtils.PhotoFragment {
    var photoFragment = manager.findFragmentByTag(FRAGMENT_TAG) as? PhotoUtils.PhotoFragment
    if (photoFragment == null) {
        photoFragment = PhotoUtils.PhotoFragment()
        manager
            .beginTransaction()
            .add(photoFragment, FRAGMENT_TAG)
            .commitAllowingStateLoss()
        // Running the add at once lets the next findFragmentByTag call see this fragment, so
        // repeated calls do not add a second one.
        manager.executePendingTransactions()
    }
    return photoFragment
}

fun Uri.uriToFile(context: Context): File? {
    var file: File? = null
    when (scheme) {
        "content" -> {
            // The cursor and both streams are closed even when the copy fails.
            context.contentResolver.query(this, null, null, null, null).use { cursor ->
                if (cursor?.moveToFirst() == true) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Scoped storage: copy the content into the external cache directory
                        val inputStream = context.contentResolver.openInputStream(this)
                        // File(it).name keeps only the last path segment of the display name.
                        val fileName = cursor.getString(cursor.getColumnIndex("_display_name"))?.let { File(it).name }
                        if (inputStream != null) {
                            // A random prefix from 0 to 9998 is prepended to the name, e.g. 42 and
                            // "a.jpg" give "42a.jpg".
                            file = File(context.externalCacheDir!!.absolutePath, Random.nextInt(0, 9999).toString() + fileName)
                            inputStream.use { input ->
                                FileOutputStream(file).use { FileUtils.copy(input, it) }
                            }
                        }
                    } else {
                        val filePath = cursor.getString(cursor.getColumnIndex("_data"))
                        file = File(filePath)
                    }
                }
            }
        }
        "file" -> file = this.toFile()
    }
    // Null for other schemes, an empty cursor or a null input stream.
    return file
}
