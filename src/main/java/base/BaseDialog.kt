package base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.viewbinding.ViewBinding

/**
 * A dialog showing [binding]'s root. The binding is made once, so it stays valid after dismiss and a
 * reused dialog shows the same views again.
 */
open class BaseDialog<VB : ViewBinding>(context: Context, inflate: (LayoutInflater) -> VB) : Dialog(context) {

    val binding: VB by lazy { inflate(LayoutInflater.from(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // The layout draws its own background.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
