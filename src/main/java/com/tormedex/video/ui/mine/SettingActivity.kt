/*
 * Shows the stored app settings and saves every change back through AppPrefs.setSetting. The
 * screen has four switches, a cache count picker, cache clearing and logout. Every handler edits
 * the one settingBean read when the activity is created and saves that whole bean. Each switch
 * listener flips the stored flag instead of using isChecked, so it stays in step with its switch
 * only because initView copies the stored values into the switches before any listener is
 * attached.
 */
package com.tormedex.video.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import cache.CacheManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.util.toast
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.onClick
import com.jason.core.ext.view.showMessage
import com.jason.core.widget.SwitchButton
import com.tormedex.video.base.appViewModel
import com.tormedex.video.databinding.ActivitySettingBinding
import com.tormedex.video.model.viewModel.NoViewModel
import app.util.AppPrefs

class SettingActivity : BaseActivity<NoViewModel, ActivitySettingBinding>(ActivitySettingBinding::inflate) {
    /**
     * Read once for the activity's lifetime; every handler below edits and saves this same
     * instance.
     */
    private val settingBean = AppPrefs.setting

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.apply {
            title.text = "设置"
            backButton.onClick { finish() }
            rightButton.gone()
        }

        val appPrefs = AppPrefs
        binding.apply {
            // These assignments run before the listeners below are attached, so setting the
            // initial states cannot trigger a save or a toast.
            netCacheSwitch.isChecked = appPrefs.setting.isNetCache
            netPlaySwitch.isChecked = appPrefs.setting.isNetPlay
            indexPlayMsgSwitch.isChecked = appPrefs.setting.isIndexPlayMsg
            autoNextSwitch.isChecked = appPrefs.setting.isAutoNext
            cacheNumText.text = appPrefs.setting.cacheNum.toString()
            appCacheSizeText.text = CacheManager.getTotalCacheSize(this@SettingActivity)

            // The logout button is only shown to a logged-in user.
            if (!appPrefs.isLogin()) logoutButton.gone()

            netPlaySwitch.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                    // This toggles the stored flag rather than copying isChecked. For example, a
                    // stored false becomes true on the first change, which matches the switch only
                    // because both started out equal.
                    settingBean.isNetPlay = !settingBean.isNetPlay
                    AppPrefs.setSetting(settingBean)
                    "设置成功".toast()
                }
            })
            autoNextSwitch.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                    settingBean.isAutoNext = !settingBean.isAutoNext
                    AppPrefs.setSetting(settingBean)
                    "设置成功".toast()
                }
            })
            indexPlayMsgSwitch.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                    settingBean.isIndexPlayMsg = !settingBean.isIndexPlayMsg
                    AppPrefs.setSetting(settingBean)
                    "设置成功".toast()
                }
            })
            netCacheSwitch.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                    settingBean.isNetCache = !settingBean.isNetCache
                    AppPrefs.setSetting(settingBean)
                    "设置成功".toast()
                }
            })


            // The options are 1 to 3, and initialSelection is cacheNum - 1, so a stored 2
            // preselects index 1, which is "2".
            cacheNumLayout.setOnClickListener {
                MaterialDialog(this@SettingActivity)
                        .title(text = "选择缓存数量")
                        .listItemsSingleChoice(items = listOf("1", "2", "3"), initialSelection = settingBean.cacheNum - 1) { _, _, text: CharSequence ->
                            cacheNumText.text = text
                            // The picked text is always one of "1", "2" or "3", so toInt cannot
                            // fail here.
                            settingBean.cacheNum = text.toString().toInt()
                            AppPrefs.setSetting(settingBean)
                            "设置成功".toast()
                        }
                        .show()
            }

            // Cache is cleared only if the user confirms. The size label is then set to "0MB"
            // directly rather than measured again.
            clearLayout.setOnClickListener {
                this@SettingActivity.showMessage(
                        "确定清理缓存吗",
                        positiveButtonText = "清理",
                        onConfirmFun = {
                            CacheManager.clearAllCache(this@SettingActivity)
                            appCacheSizeText.text = "0MB"
                        }, negativeButtonText = "取消")
            }

            logoutButton.setOnClickListener {
                // The shared user value is cleared before the stored login is removed, and then
                // the screen closes.
                appViewModel.userLiveData.value = null
                AppPrefs.logout()
                finish()
            }
        }
    }
}
