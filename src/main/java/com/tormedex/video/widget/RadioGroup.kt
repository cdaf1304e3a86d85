/*
 * Keeps exactly one checked RadioButton among all radio buttons found anywhere below this layout.
 * Once inflation finishes, collect walks the child tree depth first, stores each button and gives
 * it a checked listener. Checking any button unchecks every other stored button and reports its id
 * to the single listener. clearCheck unchecks them all and reports View.NO_ID.
 */
package com.tormedex.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * 单选组：与系统 RadioGroup 不同，按钮可以放在任意层嵌套布局里，选中一个即取消其余的。
 */
class RadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface RadioCheckListener {
        fun onCheckedChanged(group: RadioGroup?, checkedId: Int)
    }

    private val buttons = mutableListOf<RadioButton>()
    private var listener: RadioCheckListener? = null

    fun setOnCheckedChangeListener(listener: RadioCheckListener) {
        this.listener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        collect(this)
    }

    /**
     * Only children present when inflation finishes are found, so radio buttons added later are
     * not managed here.
     */
    private fun collect(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is RadioButton -> {
                    buttons.add(child)
                    child.setOnCheckedChangeListener { button, isChecked -> if (isChecked) check(button) }
                }
                is ViewGroup -> collect(child)
            }
        }
    }

    /**
     * Unchecking the others fires their listeners with isChecked false, which the lambda ignores,
     * so the page gets just one report.
     */
    private fun check(button: CompoundButton) {
        buttons.filter { it !== button }.forEach { it.isChecked = false }
        listener?.onCheckedChanged(this, button.id)
    }

    fun clearCheck() {
        buttons.forEach { it.isChecked = false }
        // Like the platform group, clearing reports View.NO_ID (-1).
        listener?.onCheckedChanged(this, View.NO_ID)
    }
}
