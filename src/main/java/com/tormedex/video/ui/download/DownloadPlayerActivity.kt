/*
 * Plays a downloaded video full screen with the GSY player, either as a local file or, for ftp
 * addresses, through the local P2P server's HTTP port. The callback object given to the option
 * builder closes the screen in one override. In the other override, it restarts playback from the
 * last position when e_2.a() reads as Exo2Player, and otherwise closes with a toast. The lifecycle
 * overrides pause, resume and release the player along with the orientation listener.
 */
package com.tormedex.video.ui.download

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.util.toast
import com.tormedex.video.databinding.ActivityDownloadPlayerBinding
import com.tormedex.video.model.viewModel.NoViewModel
import com.p2p.P2PClass
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.c_2
import com.shuyu.gsyvideoplayer.player.d_2
import com.shuyu.gsyvideoplayer.player.e_2
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import h6.b_2
import java.net.URLEncoder

class DownloadPlayerActivity : BaseActivity<NoViewModel, ActivityDownloadPlayerBinding>(ActivityDownloadPlayerBinding::inflate) {
    private var orientationUtils: OrientationUtils? = null
    override fun initView(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        var url = intent.extras?.getString("url")!!
        url = if (url.contains("ftp://")) {
            // ftp downloads are played through the local P2P server
            Uri.parse("http://127.0.0.1:${P2PClass.instance.getPort()}/${URLEncoder.encode(Uri.parse(url.trim()).lastPathSegment, "GBK")}").toString()
        } else {
            "file://$url"
        }
        val name = intent.extras?.getString("title")
        // Only landscape rotation is allowed; the listener is enabled with isRotateWithSystem
        // switched off.
        orientationUtils = OrientationUtils(this, binding.videoPlayer).apply { setOnlyRotateLand(true) }
        //设置自动旋转
        orientationUtils?.isEnable = true
        orientationUtils?.isRotateWithSystem = false
        GSYVideoOptionBuilder().setSeekRatio(5f).setVideoAllCallBack(object : b_2() {
            override fun d(url: String?, vararg objects: Any?) {
                super.d(url, *objects)
                finish()
            }

            override fun g(url: String?, vararg objects: Any?) {
                super.g(url, *objects)
                // The position is read in milliseconds, cut to whole seconds, and multiplied back
                // by 1000 below, so 12,345 ms resumes at 12,000 ms.
                val positionSeconds = c_2.D().currentPosition.toInt() / 1000
                // Playback restarts only when e_2.a()'s string form contains Exo2Player, after
                // d_2's class is passed to e_2.b.
                if (e_2.a().toString().contains("Exo2Player", false)) {
                    e_2.b(d_2::class.java)
                    binding.videoPlayer.setSeekOnStart(positionSeconds.toLong() * 1000)
                    binding.videoPlayer.startPlayLogic()
                } else {
                    finish()
                    "播放失败，请重新下载".toast()
                }
            }
        }).build(binding.videoPlayer)
        // The source is set only after the builder has configured the player, and playback starts
        // straight away.
        binding.videoPlayer.setVideoSource(url, name)
        binding.videoPlayer.startPlayLogic()
        binding.videoPlayer.back?.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        c_2.I()
        binding.videoPlayer.release()
        orientationUtils?.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
        c_2.F()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume(false)
    }
}
