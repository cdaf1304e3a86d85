// Stand-in for BackgroundLibrary's BLLinearLayout (JavaNoober BackgroundLibrary, not served here): a plain LinearLayout.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BLLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
