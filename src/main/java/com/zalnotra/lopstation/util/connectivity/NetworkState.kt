/*
 * Connectivity state: either no network at all, or a network flagged for internet access.
 */
package com.zalnotra.lopstation.util.connectivity

sealed class NetworkState {
    object NotConnectedState : NetworkState()

    class ConnectedState(
        val hasInternet: Boolean
    ) : NetworkState()

    fun hasInternet(): Boolean {
        return (this as? ConnectedState)?.hasInternet == true
    }
}
