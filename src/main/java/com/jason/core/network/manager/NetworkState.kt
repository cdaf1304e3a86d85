package com.jason.core.network.manager

/**
 * Whether the device currently has a usable network.
 */
data class NetworkState(val isSuccess: Boolean = true)
