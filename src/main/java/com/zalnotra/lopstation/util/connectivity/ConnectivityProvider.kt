package com.zalnotra.lopstation.util.connectivity

/**
 * An implementation of this interface encapsulates process of determining whether there is
 * internet connectivity.
 */
interface ConnectivityProvider {

    fun getNetworkState(): NetworkState

    /**
     * True only for a connected state that has internet; a missing connection counts as no
     * internet.
     */
    fun hasInternet() = getNetworkState().hasInternet()

    /**
     * Adds callback. Usually you need to pass activity or fragment as [listener].
     */
    fun addListener(listener: ConnectivityStateListener)

    /**
     * You MUST NOT miss to clean up resources by calling this method for passed [listener]
     */
    fun removeListener(listener: ConnectivityStateListener)
}
