package com.tormedex.video.ui.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.database.AppDatabase
import app.util.AppPrefs
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.parseState
import com.jason.core.ext.util.launchActivity
import com.jason.core.ext.view.gone
import com.jason.core.ext.view.visible
import com.jason.core.state.ResultState
import com.tormedex.video.R
import com.tormedex.video.databinding.ActivityMainBinding
import com.tormedex.video.model.bean.AppConfig
import com.tormedex.video.model.bean.User
import com.tormedex.video.model.viewModel.MainViewModel
import com.tormedex.video.ui.mine.MineFragment
import com.tormedex.video.ui.video.VideoDetailActivity
import kotlinx.coroutines.launch

/**
 * Main screen: MainFragment in the home tab, RankFragment in 排行 and MineFragment in 我的. At
 * start it asks for the app config (update prompt, notice, remote switches: AppConfigHandler) and
 * for the current user (an expired login asks to sign in again: UserChangedHandler). With no
 * update to offer, the popup offers the last watched video for ten seconds (CountdownPopupTask).
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(ActivityMainBinding::inflate) {
    /** Ticks of the shown popup; CountdownPopupTask hides it after the tenth and resets this to 1. */
    var countdown = 1
    val handler = Handler(Looper.getMainLooper())
    private val countdownTask = CountdownPopupTask(this)

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) showPage(R.id.navigation_main_home)
        // 专题 has no page, so its item stays unselected.
        binding.navView.setOnItemSelectedListener { showPage(it.itemId) }
        binding.showClose.setOnClickListener { hidePop() }
        viewModel.loadAppConfig()
        viewModel.loadUserInfo()
    }

    @Suppress("UNCHECKED_CAST")
    override fun createObserver() {
        viewModel.appConfigResult.observe(this, FunctionObserverWrapper { parseState(it as ResultState<AppConfig>, AppConfigHandler(this)) })
        viewModel.userInfoResult.observe(this, FunctionObserverWrapper { parseState(it as ResultState<User>, UserChangedHandler(this)) })
    }

    /**
     * Shows the last watched video in the popup, unless the home play-record prompt is off or
     * nothing was watched yet.
     */
    fun handleNoUpdate() {
        if (!AppPrefs.setting.isIndexPlayMsg) return
        lifecycleScope.launch {
            val last = AppDatabase.get(this@MainActivity).watchHistoryDao().getLatest() ?: return@launch
            binding.showTime.text = "上次观看：${last.videoName} ${last.playTitle}"
            binding.showLook.setOnClickListener {
                hidePop()
                launchActivity(VideoDetailActivity::class.java, bundleOf("videoId" to last.videoId))
            }
            // A popup already up starts its ten seconds again.
            hidePop()
            binding.showPop.visible()
            handler.postDelayed(countdownTask, 1000)
        }
    }

    /** Shows the page of a bottom tab, made once and kept; false for a tab without one. */
    private fun showPage(itemId: Int): Boolean {
        val page = when (itemId) {
            R.id.navigation_main_home -> ::MainFragment
            R.id.navigation_main_top -> ::RankFragment
            R.id.navigation_main_me -> ::MineFragment
            else -> return false
        }
        val made = supportFragmentManager.findFragmentByTag("$itemId")
        supportFragmentManager.beginTransaction().apply {
            supportFragmentManager.fragments.filter { it.id == R.id.home_fragment }.forEach { hide(it) }
            if (made == null) add(R.id.home_fragment, page(), "$itemId") else show(made)
        }.commit()
        return true
    }

    private fun hidePop() {
        binding.showPop.gone()
        handler.removeCallbacks(countdownTask)
        countdown = 1
    }

    override fun onDestroy() {
        handler.removeCallbacks(countdownTask)
        super.onDestroy()
    }
}
