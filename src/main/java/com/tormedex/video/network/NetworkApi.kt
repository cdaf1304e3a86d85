package com.tormedex.video.network

import com.google.gson.GsonBuilder
import com.jason.core.network.RetrofitFactory
import com.jason.core.network.interceptor.logging.LogInterceptor
import e9.h0_2
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import java.util.concurrent.TimeUnit

class NetworkApi : RetrofitFactory() {

    override fun customizeClientBuilder(builder: h0_2.b_2): h0_2.b_2 {
        builder.a(HeaderInterceptor())
        builder.a(LogInterceptor())
        builder.a(DecryptInterceptor())

        // Connect, read and write timeouts are each 15 seconds.
        builder.i(15, TimeUnit.SECONDS)
            .C(15, TimeUnit.SECONDS)
            .I(15, TimeUnit.SECONDS)
            .B(NoProxySelector())
            .d()
        builder.z(Proxy.NO_PROXY)
        return builder
    }

    override fun customizeRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

    companion object {
        /**
         * Built once on first access, even when several threads reach it together.
         */
        val instance: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
        val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            // Retrofit requires the base URL to end with "/".
            instance.createService(ApiService::class.java, "https://api.example:8899/")
        }
    }

    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): List<Proxy> = Collections.singletonList(Proxy.NO_PROXY)
        /**
         * Nothing to record, since direct is the only route offered.
         */
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) = Unit
    }
}
