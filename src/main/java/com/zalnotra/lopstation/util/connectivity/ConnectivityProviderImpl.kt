/*
 * Reads connectivity from the platform ConnectivityManager. getNetworkState checks the
 * capabilities of the active network. While subscribed, a default-network callback turns
 * capability changes and network loss into states passed to dispatchChange.
 */
package com.zalnotra.lopstation.util.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

import androidx.annotation.RequiresApi

/**
 * registerDefaultNetworkCallback needs API level 24.
 */
@RequiresApi(Build.VERSION_CODES.N)
class ConnectivityProviderImpl(
    private val cm: ConnectivityManager
) : ConnectivityProviderBaseImpl() {

    /**
     * A single callback instance, so unsubscribe unregisters the same object that subscribe
     * registered.
     */
    private val networkCallback = ConnectivityCallback()

    override fun getNetworkState(): NetworkState {
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        // When there is no active network or it has no capabilities, the result is
        // NotConnectedState; otherwise the state is connected, with the internet capability as its
        // flag.
        return if (capabilities != null) {
            val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            NetworkState.ConnectedState(hasInternet)
        } else {
            NetworkState.NotConnectedState
        }
    }

    override fun subscribe() {
        cm.registerDefaultNetworkCallback(networkCallback)
    }

    override fun unsubscribe() {
        cm.unregisterNetworkCallback(networkCallback)
    }

    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            dispatchChange(NetworkState.ConnectedState(hasInternet))
        }

        /**
         * Loss of the default network always dispatches NotConnectedState.
         */
        override fun onLost(network: Network) {
            dispatchChange(NetworkState.NotConnectedState)
        }
    }
}

/**
 * The connectivity provider of this device.
 */
fun createConnectivityProvider(context: Context): ConnectivityProvider =
    ConnectivityProviderImpl(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
