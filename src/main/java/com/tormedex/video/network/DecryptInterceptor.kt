package com.tormedex.video.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jason.core.ext.util.logError
import com.caldalor.app.core.AppCore
import e9.e0_2
import e9.l0_2
import e9.m0_2
import app.util.AesCipher
import java.io.IOException
import java.nio.charset.Charset

class DecryptInterceptor : e0_2 {

    @Throws(IOException::class)
    override fun a(chain: e0_2.a_2): l0_2 {
        val originResponse: l0_2 = chain.g(chain.request())
        val responseBody = originResponse.a()
        val source = responseBody?.source()
        source?.t0(Long.MAX_VALUE)
        // The text is read from a clone so originResponse keeps its body when returned unchanged.
        val originalResponse = source?.B()?.clone()?.k0(Charset.forName("UTF-8"))
        // Gson returns null for an empty string, so a missing or empty body counts as JSON and
        // passes through.
        val isJson = isJson(originalResponse ?: "")
        if (isJson) {
            return originResponse
        }
        var jsonObject: String
        try {
            //得到解密后明文
            jsonObject = AesCipher.decrypt(originalResponse ?: "", AppCore.jsonKey, AppCore.jsonIv)

        } catch (e: Exception) {
            logError(e.toString(), "解密错误")
            return originResponse
        }

        //开始拼装返回参数
        val mediaType = responseBody?.contentType()
        // The plaintext body keeps the original content type.
        val body: m0_2 = m0_2.create(mediaType, jsonObject)
        return originResponse.A().b(body).c()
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
