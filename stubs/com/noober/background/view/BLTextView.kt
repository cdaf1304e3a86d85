// Stand-in for BackgroundLibrary's BLTextView (JavaNoober BackgroundLibrary, not served here): a plain AppCompatTextView.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BLTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
