package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A [BaseDialog] whose window is [widthPercent] of the screen width (1.0 for a full-width list).
 */
open class BaseBindingDialog<VB : ViewBinding>(
    context: Context,
    inflate: (LayoutInflater) -> VB,
    private val widthPercent: Double = 0.8
) : BaseDialog<VB>(context, inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val width = (context.resources.displayMetrics.widthPixels * widthPercent).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
