/*
 * Keeps a set of listeners and has the subclass subscribe to platform changes only while the set
 * is non-empty. A new listener is told the current state at once only when it has no internet.
 * Later changes come through dispatchChange, which posts to the main thread and forwards a state
 * only when the internet flag differs from the stored one.
 */
package com.zalnotra.lopstation.util.connectivity

import android.os.Handler
import android.os.Looper

/**
 * Base implementation of [ConnectivityProvider]. Manages listeners subscription and unsubscription.
 */
abstract class ConnectivityProviderBaseImpl : ConnectivityProvider {

    /**
     * Handler on the main looper, so every dispatched change reaches listeners on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val listeners = mutableSetOf<ConnectivityStateListener>()
    private var subscribed = false
    /**
     * The last state seen, which dispatchChange compares against; it is null until the first
     * addListener.
     */
    private var currentNetworkState: NetworkState? = null

    /**
     * Override this method and pass state changes to [dispatchChange]
     */
    abstract fun subscribe()

    abstract fun unsubscribe()

    /**
     * Subscribes when the first listener arrives and unsubscribes after the last one leaves; the
     * flag stops repeated calls.
     */
    private fun verifySubscription() {
        when {
            !subscribed && listeners.isNotEmpty() -> {
                subscribe()
                subscribed = true
            }
            subscribed && listeners.isEmpty() -> {
                unsubscribe()
                subscribed = false
            }
        }
    }

    override fun addListener(listener: ConnectivityStateListener) {
        listeners.add(listener)

        val state = getNetworkState()
        if (!state.hasInternet()) {
            listener.onStateChange(state)
        }
        currentNetworkState = state

        verifySubscription()
    }


    fun dispatchChange(state: NetworkState) {
        handler.post {
            // The stored state is re-read from the provider, the listeners get the dispatched one
            val networkState = getNetworkState()
            // Example: the stored state is ConnectedState(true) and the re-read state is
            // NotConnectedState, so true == false makes hasChanges false and listeners are told;
            // when the flags are equal, the dispatch is skipped.
            val hasChanges = currentNetworkState?.hasInternet() == networkState.hasInternet()

            if (!hasChanges && listeners.isNotEmpty()) {
                currentNetworkState = networkState
                listeners.forEach { listener ->
                    listener.onStateChange(state)
                }
            }
        }
    }

    override fun removeListener(listener: ConnectivityStateListener) {
        listeners.remove(listener)
        verifySubscription()
    }
}
