package com.jason.core.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit services. Subclasses add interceptors, timeouts and converters through the two
 * customize hooks.
 */
abstract class RetrofitFactory {

    abstract fun customizeClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun customizeRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /**
     * baseUrl must end with "/".
     */
    fun <T> createService(serviceClass: Class<T>, baseUrl: String): T {
        val client = customizeClientBuilder(OkHttpClient.Builder()).build()
        val builder = Retrofit.Builder().baseUrl(baseUrl).client(client)
        return customizeRetrofitBuilder(builder).build().create(serviceClass)
    }
}
