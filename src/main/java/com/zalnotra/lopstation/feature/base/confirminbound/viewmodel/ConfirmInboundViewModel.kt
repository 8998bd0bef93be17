/*
 * Base view model for confirming an inbound cage. It starts in Loading and derives the cage and
 * the scanned parcels from the current state. Subclasses implement init, finish and cancel.
 */
package com.zalnotra.lopstation.feature.base.confirminbound.viewmodel

import com.zalnotra.lopstation.base.BaseViewModel

abstract class ConfirmInboundViewModel : BaseViewModel<ConfirmInboundState, ConfirmInboundEvent>() {
    override val initialState: ConfirmInboundState
        get() = ConfirmInboundState.Loading

    /**
     * Returns an empty string unless the state is LoadSuccess, including before any state is set.
     */
    val cage: String
        get() {
            val state = state.value
            return if(state == null) {
                ""
            } else if(state is ConfirmInboundState.LoadSuccess) {
                state.cage
            } else {
                ""
            }
        }

    /**
     * Flattens every group into one list, so {A:[1,2], B:[3]} gives [1,2,3]. The list is empty
     * when not loaded.
     */
    val scannedParcels: List<String>
        get() {
            val state = state.value
            return if(state == null) {
                listOf()
            } else if(state is ConfirmInboundState.LoadSuccess) {
                state.parcels.values.flatten()
            } else {
                listOf()
            }
        }
    abstract fun init(cage: String)

    abstract fun finishInbound()
    abstract fun cancelInbound()
}
