/*
 * Checks that uriToFile copies a content Uri's bytes into the external cache under the display
 * name a ContentProvider reports. The test registers Photos for the authority test.photos to
 * answer the display-name query. The shadow content resolver serves the bytes for that Uri, and
 * the copy must match them byte for byte.
 */
package com.tormedex.video.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoFileHelperTest {
    /**
     * Only query matters here: it returns a single _display_name row, which uriToFile must use to
     * name the copy. The other members return fixed values.
     */
    class Photos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf("_display_name")).apply { addRow(arrayOf("avatar.jpg")) }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    @Test
    fun aContentUriIsCopiedIntoTheCacheUnderItsDisplayName() {
        Robolectric.setupContentProvider(Photos::class.java, "test.photos")
        val app = RuntimeEnvironment.getApplication()
        val uri = Uri.parse("content://test.photos/images/1")
        // Bytes cycle through 0 to 250, so a copy that drops, repeats or reorders any part fails
        // the array comparison.
        val bytes = ByteArray(5000) { (it % 251).toByte() }
        shadowOf(app.contentResolver).registerInputStream(uri, bytes.inputStream())
        val copy = uri.uriToFile(app)!!
        // Uses endsWith rather than equals because the copy's name may carry a prefix before the
        // display name.
        assertTrue(copy.name.endsWith("avatar.jpg"))
        assertTrue(copy.path.startsWith(app.externalCacheDir!!.path))
        assertArrayEquals(bytes, copy.readBytes())
    }
}
