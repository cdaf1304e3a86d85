/*
 * Shows the 我的 menu, where each row opens its screen through clickWithDelay. The account row opens
 * the login screen only while AppPrefs reports no login. Its text follows
 * appViewModel.userLiveData, so it changes once the login screen sets the user.
 */
package com.tormedex.video.ui.mine

import android.os.Bundle
import app.util.AppPrefs
import com.jason.core.base.fragment.BaseFragment
import com.jason.core.ext.util.startActivity
import com.jason.core.ext.view.clickWithDelay
import com.tormedex.video.base.appViewModel
import com.tormedex.video.databinding.FragmentMineBinding
import com.tormedex.video.model.viewModel.NoViewModel
import com.tormedex.video.ui.collect.CollectActivity
import com.tormedex.video.ui.login.LoginActivity

/**
 * 我的：the account row (登录 / 注册, or the signed-in user's name) and the favourites, feedback
 * and settings rows.
 */
class MineFragment : BaseFragment<NoViewModel, FragmentMineBinding>(FragmentMineBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        binding.loginText.clickWithDelay { if (!AppPrefs.isLogin()) startActivity(LoginActivity::class.java) }
        binding.collectText.clickWithDelay { startActivity(CollectActivity::class.java) }
        binding.feedbackText.clickWithDelay { startActivity(FeedbackActivity::class.java) }
        binding.settingText.clickWithDelay { startActivity(SettingActivity::class.java) }
    }

    override fun createObserver() {
        // A null user shows the 登录 / 注册 prompt.
        appViewModel.userLiveData.observe(viewLifecycleOwner) { binding.loginText.text = it?.user_name ?: "登录 / 注册" }
    }

    /**
     * Nothing is fetched here: the page is fixed rows plus the user observer.
     */
    override fun lazyLoadData() {}
}
