package com.zalnotra.lmsandroid.networkv2.networkmonitor

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Follows the device's connectivity once [init] has run; [networkState] is the current kind.
 */
class NetworkMonitorManager private constructor() {
    @Volatile
    var networkState: NetworkState = NetworkState.NONE
        private set

    private var connectivityManager: ConnectivityManager? = null

    fun init(application: Application) {
        if (connectivityManager != null) return
        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager = cm
        networkState = stateOf(cm.getNetworkCapabilities(cm.activeNetwork))
        cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                networkState = stateOf(capabilities)
            }

            override fun onLost(network: Network) {
                networkState = NetworkState.NONE
            }
        })
    }

    private fun stateOf(capabilities: NetworkCapabilities?): NetworkState = when {
        capabilities == null -> NetworkState.NONE
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkState.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkState.GPRS
        else -> NetworkState.NONE
    }

    companion object {
        private val INSTANCE = NetworkMonitorManager()

        @JvmStatic
        fun getInstance(): NetworkMonitorManager = INSTANCE
    }
}
