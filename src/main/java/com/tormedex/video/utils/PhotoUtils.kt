package com.tormedex.video.utils

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

object PhotoUtils {

    /**
     * A fragment without a view that asks the system for an image and hands back its Uri (null when
     * the user backs out). Added by findOrAddPhotoFragment.
     */
    class PhotoFragment : Fragment() {
        private var callback: ((Uri?) -> Unit)? = null

        private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            callback?.invoke(uri)
            callback = null
        }

        fun pickImage(callback: (Uri?) -> Unit) {
            this.callback = callback
            picker.launch("image/*")
        }
    }
}
