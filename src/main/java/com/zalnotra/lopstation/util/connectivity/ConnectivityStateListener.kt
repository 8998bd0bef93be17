/*
 * Callback that receives each connectivity state a ConnectivityProvider pushes.
 */
package com.zalnotra.lopstation.util.connectivity

interface ConnectivityStateListener {
    fun onStateChange(state: NetworkState)
}
