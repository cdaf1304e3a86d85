package com.tormedex.video.network

import android.os.Build
import com.blankj.utilcode.util.h_2
import com.caldalor.app.core.AppCore
import e9.e0_2
import e9.l0_2
import app.util.AppPrefs
import app.util.AppUtils
import java.io.IOException
import java.util.Date

class HeaderInterceptor : e0_2 {

    @Throws(IOException::class)
    override fun a(chain: e0_2.a_2): l0_2 =
        chain.request().h().apply {
            // Requests to other hosts are sent with their headers untouched.
            if (chain.request().k().R().host.contains("example")) {
                val currentTimeMillis = Date().time.toString()
                val md5 = AppUtils.randomString(32)
                // sign hashes base, the time and the random string joined by "_", so the md5
                // header carries the random string itself.
                val sign = AppUtils.md5(AppCore.base + "_" + currentTimeMillis + "_" +  md5)

                // Quote characters are stripped from the stored uuid text.
                a("device-id", AppPrefs.uuid.toString().replace("\"", "")).b()
                a("sign", sign).b()
                a("time", currentTimeMillis).b()
                a("md5", md5).b()

                // The token header is sent only when a user with a non-empty token is stored.
                if (!AppPrefs.user?.token.isNullOrEmpty()) {
                    a("token", AppPrefs.user?.token!!).b()
                }

                a("version", h_2.C()).b()
                a("system-model", Build.MODEL).b()
                a("system-brand", Build.BRAND).b()
                a("system-version", Build.VERSION.RELEASE).b()
            }
        }.let { chain.g(it.b()) }
}
