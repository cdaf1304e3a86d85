package com.tormedex.video.network

import com.blankj.utilcode.util.AppUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import app.util.AppPrefs
import java.util.Date

class SignInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val urlBuilder = request.url.newBuilder()
        // GET requests go out with their URL unchanged.
        if (GET == request.method) {
            builder.url(urlBuilder.build())
        } else if (POST == request.method) {
            // Time, md5 and sign are computed for each request.
            val timestamp = Date().time.toString()
            val nonce = app.util.AppUtils.randomString(32)
            val sign = app.util.AppUtils.md5("SIGN_KEY_PLACEHOLDER_${timestamp}_$nonce")
            // Copy the original form fields, then append token and signature fields
            val formBody = FormBody.Builder()
            if (request.body is FormBody) {
                val body = request.body as FormBody
                for (i in 0 until body.size) {
                    formBody.add(body.name(i), body.value(i))
                }
            }
            val user = AppPrefs.user
            // With no stored user, or a null token, the token is empty.
            formBody.add("token", user?.token ?: "")
            formBody.add("time", timestamp)
            formBody.add("md5", nonce)
            formBody.add("sign", sign)
            formBody.add("version", AppUtils.getAppVersionName())
            builder.post(formBody.build())
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val GET = "GET"
        const val POST = "POST"
    }
}
