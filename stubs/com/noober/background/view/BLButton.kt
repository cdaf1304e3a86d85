// Stand-in for BackgroundLibrary's BLButton (JavaNoober BackgroundLibrary, not served here): a plain AppCompatButton.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class BLButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)
