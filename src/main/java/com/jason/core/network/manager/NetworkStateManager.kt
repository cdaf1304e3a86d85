package com.jason.core.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import com.jason.core.base.appContext

/**
 * Follows the system's default network and keeps the latest [NetworkState] in
 * [mNetworkStateCallback]. The value is sticky: a new observer gets the current state at once.
 */
class NetworkStateManager private constructor() {

    private val connectivity = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val mNetworkStateCallback = MutableLiveData(NetworkState(connectivity.isConnected(connectivity.activeNetwork)))

    init {
        connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = post(connectivity.isConnected(network))

            override fun onLost(network: Network) = post(false)
        })
    }

    /**
     * Posts only real changes; callbacks arrive on a system thread.
     */
    private fun post(connected: Boolean) {
        if (mNetworkStateCallback.value?.isSuccess != connected) {
            mNetworkStateCallback.postValue(NetworkState(connected))
        }
    }

    private fun ConnectivityManager.isConnected(network: Network?): Boolean {
        val capabilities = network?.let { getNetworkCapabilities(it) } ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {
        val instanceLazy: NetworkStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }
    }
}
