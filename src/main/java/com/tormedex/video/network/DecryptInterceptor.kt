/*
 * OkHttp interceptor that lets JSON response bodies through unchanged and treats any other body as
 * ciphertext. It decrypts that body with AesCipher using AppCore's key and IV. It reads the whole
 * body from a cloned buffer before deciding, so the original response stays usable on the
 * pass-through and failure paths. On success it rebuilds the response around the plaintext with
 * the original content type.
 */
package com.tormedex.video.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jason.core.ext.util.logError
import com.caldalor.app.core.AppCore
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import app.util.AesCipher
import java.io.IOException
import java.nio.charset.Charset

class DecryptInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originResponse: Response = chain.proceed(chain.request())
        val responseBody = originResponse.body
        val source = responseBody?.source()
        // This buffers the entire body so the clone below holds all of it, not just the first
        // chunk.
        source?.request(Long.MAX_VALUE)
        // The buffer is cloned, so reading it does not consume the body that the returned
        // originResponse still carries.
        val bodyText = source?.buffer?.clone()?.readString(Charset.forName("UTF-8"))
        // A missing or empty body becomes "", which Gson parses to null without throwing, so it
        // passes through undecrypted.
        if (isJson(bodyText ?: "")) {
            return originResponse
        }
        var plaintext: String
        try {
            //得到解密后明文
            plaintext = AesCipher.decrypt(bodyText ?: "", AppCore.jsonKey, AppCore.jsonIv)

        } catch (e: Exception) {
            logError(e.toString(), "解密错误")
            // If decryption fails, the response is returned unchanged.
            return originResponse
        }

        //开始拼装返回参数
        val mediaType = responseBody?.contentType()
        val body: ResponseBody = plaintext.toResponseBody(mediaType)
        return originResponse.newBuilder().body(body).build()
    }

    fun isJson(json: String): Boolean {
        var isJson: Boolean
        try {
            Gson().fromJson(json, Any::class.java)
            isJson = true
        } catch (e: JsonSyntaxException) {
            isJson = false
        }
        return isJson
    }
}
