// Stand-in for UMeng Share's UMWeb and UMImage (UMeng share SDK, not served here).
package com.umeng.socialize.media

import android.content.Context

/** An image by URL or path. */
class UMImage(context: Context, val imageUrl: String?)

/** A web link with its title, description and thumbnail. */
class UMWeb(val url: String) {
    var title: String? = null
    var description: String? = null
    var thumb: UMImage? = null
        private set

    fun setThumb(thumb: UMImage) {
        this.thumb = thumb
    }
}
