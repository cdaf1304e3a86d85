/*
 * Popup of fullscreen playback options: scale mode, skip-intro and skip-outro seconds, auto-next,
 * a skip toggle, and the collect and cast actions. showAt attaches the listeners inside the
 * showPopup block. After showPopup returns, it restores the seek bars, the switches and the
 * collected label from AppPrefs and from the stored flag. Seek bar and switch changes write
 * straight to AppPrefs. Scale, collect and cast go out through OnMoreActionListener, so the caller
 * applies them.
 */
package com.tormedex.video.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.SeekBar
import com.jason.core.ext.view.hide
import com.jason.core.ext.view.show
import com.tormedex.video.R
import com.tormedex.video.databinding.DialogFullVideoMoreBinding
import app.util.AppPrefs

class FullVideoMoreDialog(
    context: Context,
    var scaleMode: Int = 0,
    collected: Boolean,
    val clickListener: OnMoreActionListener
) : BasePopupDialog<DialogFullVideoMoreBinding>(context, DialogFullVideoMoreBinding::inflate) {

    interface OnMoreActionListener {
        fun onScaleChanged(scaleMode: Int)
        fun onCollect()
        fun onCast()
    }
    /**
     * Clicking collect only calls onCollect, so the caller must call this method to flip the label
     * and the selected state.
     */
    fun setCollected(collected: Boolean) {
        this.collected = collected
        binding.fullCollect.isSelected = collected
        binding.fullCollect.text = if (collected) "已收藏" else "收藏"
    }
    /**
     * Starts from the constructor argument and is applied to the button at the end of each showAt.
     */
    private var collected: Boolean = collected

    @SuppressLint("SetTextI18n")
    fun showAt(view: View, outsideTouchable: Boolean) {
        showPopup(view, outsideTouchable) { popup ->
            // Scale modes: 0 normal, 1 filling, 2 scale_16, 3 scale_4
            when (scaleMode) {
                0 -> binding.scaleNormal.isChecked = true
                1 -> binding.scaleFilling.isChecked = true
                2 -> binding.scale16.isChecked = true
                3 -> binding.scale4.isChecked = true
            }

            // Every progress change is saved, including changes made in code such as the restore
            // after showPopup.
            binding.seekbarStart.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    binding.tvStart.text = "跳过片头：" + progress + " 秒"
                    AppPrefs.startSeek = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

            binding.seekbarEnd.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    binding.tvEnd.text = "跳过片尾：" + progress + " 秒"
                    AppPrefs.endSeek = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

            // This listener is attached after the initial isChecked above, so restoring the saved
            // mode does not report a change. Any unknown id maps to mode 0.
            binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                scaleMode = when (checkedId) {
                    R.id.scale_filling -> 1
                    R.id.scale_16 -> 2
                    R.id.scale_4 -> 3
                    else -> 0
                }
                clickListener.onScaleChanged(scaleMode)
            }

            binding.switchAutoNext.setOnCheckedChangeListener { _, isChecked ->
                val setting = AppPrefs.setting
                setting.isAutoNext = isChecked
                AppPrefs.setSetting(setting)
            }

            binding.jumpSeek.setOnCheckedChangeListener { _, isChecked ->
                AppPrefs.isJumpSeek = isChecked
                // This sets jumpSeek to the state it already has, so the switch does not report a
                // second change, and it shows or hides the two skip rows.
                setSkipRowsEnabled(isChecked)
            }

            binding.fullCollect.setOnClickListener {
                clickListener.onCollect()
            }

            binding.fullCastScreen.setOnClickListener {
                clickListener.onCast()
                // Cast closes the popup, but collect leaves it open so that setCollected can
                // refresh the label in place.
                dismissPopup()
            }
        }

        // A saved value of 0 is not restored, so the seek bar and its text keep their layout
        // defaults.
        if (AppPrefs.startSeek > 0) {
            binding.seekbarStart.progress = AppPrefs.startSeek
            binding.tvStart.text = "跳过片头：" + AppPrefs.startSeek + " 秒"
        }
        if (AppPrefs.endSeek > 0) {
            binding.seekbarEnd.progress = AppPrefs.endSeek
            binding.tvEnd.text = "跳过片尾：" + AppPrefs.endSeek + " 秒"
        }

        binding.switchAutoNext.isChecked = AppPrefs.setting.isAutoNext
        // Syncs the skip switch and the visibility of the skip rows with the saved flag.
        setSkipRowsEnabled(AppPrefs.isJumpSeek)

        setCollected(collected)
    }

    fun setSkipRowsEnabled(enabled: Boolean) {
        if (enabled) {
            binding.jumpSeek.isChecked = true
            binding.jumpStart.show()
            binding.jumpEnd.show()
        } else {
            binding.jumpSeek.isChecked = false
            binding.jumpStart.hide()
            binding.jumpEnd.hide()
        }
    }
}
