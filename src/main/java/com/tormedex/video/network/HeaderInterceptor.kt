package com.tormedex.video.network

import android.os.Build
import com.caldalor.app.core.AppCore
import okhttp3.Interceptor
import okhttp3.Response
import app.util.AppPrefs
import app.util.AppUtils
import java.io.IOException
import java.util.Date

/**
 * Adds device, signature, token and system headers to requests bound for the API host. For each
 * such request it makes a millisecond timestamp and a 32-character random nonce. It signs them
 * together with AppCore.base, and sends all three so the server can recompute the signature.
 * Requests to other hosts go through with the original headers.
 */
class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().newBuilder().apply {
            // Requests to hosts other than the API's (an "example" host, or the host of the base
            // URL in use) are sent with their headers untouched.
            if (chain.request().url.toUrl().host.let { it.contains("example") || it == NetworkApi.baseHost }) {
                val currentTimeMillis = Date().time.toString()
                val nonce = AppUtils.randomString(32)
                // The signature is the MD5 of base, time and nonce joined by underscores; for
                // example, base "k", time 1700000000000 and nonce "n" hash "k_1700000000000_n".
                val sign = AppUtils.md5(AppCore.base + "_" + currentTimeMillis + "_" +  nonce)

                // Quotes are stripped from the stored uuid, and a null uuid gives an empty header;
                // each build() result is discarded because addHeader already changes the builder.
                addHeader("device-id", (AppPrefs.uuid ?: "").replace("\"", "")).build()
                addHeader("sign", sign).build()
                addHeader("time", currentTimeMillis).build()
                addHeader("md5", nonce).build()

                // The token header is added only when the user and a non-empty token both exist.
                if (!AppPrefs.user?.token.isNullOrEmpty()) {
                    addHeader("token", AppPrefs.user?.token!!).build()
                }

                addHeader("version", com.blankj.utilcode.util.AppUtils.getAppVersionName()).build()
                addHeader("system-model", Build.MODEL).build()
                addHeader("system-brand", Build.BRAND).build()
                addHeader("system-version", Build.VERSION.RELEASE).build()
            }
        }.let { chain.proceed(it.build()) }
}
