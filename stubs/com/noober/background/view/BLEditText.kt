// Stand-in for BackgroundLibrary's BLEditText (JavaNoober BackgroundLibrary, not served here): a plain AppCompatEditText.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class BLEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
