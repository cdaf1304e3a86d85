// Stand-in for BackgroundLibrary's BLRadioButton (JavaNoober BackgroundLibrary, not served here): a plain AppCompatRadioButton.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class BLRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRadioButton(context, attrs)
