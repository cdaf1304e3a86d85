package com.jason.core.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request (method, url, headers) and its response (code, time, body up to 1 MB) under
 * the tag "LogInterceptor".
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d(TAG, "--> ${request.method} ${request.url}\n${request.headers}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = (System.nanoTime() - start) / 1_000_000
        val body = response.peekBody(MAX_BODY).string()
        Log.d(TAG, "<-- ${response.code} ${response.request.url} (${tookMs}ms)\n$body")
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
        const val MAX_BODY = 1024L * 1024L
    }
}
