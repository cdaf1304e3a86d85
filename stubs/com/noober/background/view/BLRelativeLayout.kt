// Stand-in for BackgroundLibrary's BLRelativeLayout (JavaNoober BackgroundLibrary, not served here): a plain RelativeLayout.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class BLRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
