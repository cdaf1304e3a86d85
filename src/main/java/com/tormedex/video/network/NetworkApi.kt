package com.tormedex.video.network

import com.google.gson.GsonBuilder
import com.jason.core.network.RetrofitFactory
import com.jason.core.network.interceptor.logging.LogInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit client for the API. OkHttp is given the header, logging and decrypt
 * interceptors in that order, 15-second timeouts, direct connections and a Gson converter. The
 * companion holds a lazily created singleton and ApiService. It also holds the base URL, which a
 * system property can override, and that URL's host, which HeaderInterceptor compares against. The
 * service is built once, so the base URL is fixed at first access.
 */
class NetworkApi : RetrofitFactory() {

    override fun customizeClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Application interceptors run in order of adding, so logging sees the signed headers, and
        // DecryptInterceptor, innermost, decrypts the response before logging sees it.
        builder.addInterceptor(HeaderInterceptor())
        builder.addInterceptor(LogInterceptor())
        builder.addInterceptor(DecryptInterceptor())

        // The client built here is discarded; only the settings left on the builder take effect.
        builder.connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .proxySelector(NoProxySelector())
            .build()
        // A fixed proxy takes precedence over the selector, so both force direct connections.
        builder.proxy(Proxy.NO_PROXY)
        return builder
    }

    override fun customizeRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

    companion object {
        val instance: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
        val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            // baseUrl is read only on the first access, so setting the property later does not
            // redirect this service.
            instance.createService(ApiService::class.java, baseUrl)
        }

        /**
         * The API's base URL; the system property api.base.url (set by tests and the start
         * command, e.g. to the stand-in server on loopback) replaces the given one.
         */
        val baseUrl: String
            get() = System.getProperty("api.base.url") ?: "https://api.example:8899/"
        /**
         * baseUrl is re-read on each access; the default gives "api.example".
         */
        val baseHost: String
            get() = baseUrl.toHttpUrl().host
    }

    /**
     * Every URI gets a direct connection, and failed connections are ignored rather than recorded.
     */
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): List<Proxy> = Collections.singletonList(Proxy.NO_PROXY)
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) = Unit
    }
}
