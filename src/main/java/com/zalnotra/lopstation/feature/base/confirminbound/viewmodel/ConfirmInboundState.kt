/*
 * Screen state for loading a cage: in progress, loaded with the cage and its grouped parcels, or
 * failed.
 */
package com.zalnotra.lopstation.feature.base.confirminbound.viewmodel

sealed class ConfirmInboundState {
    object Loading: ConfirmInboundState()
    data class LoadSuccess(val cage: String, val parcels: Map<String, List<String>>): ConfirmInboundState()
    data class LoadFailed(val throwable: Throwable): ConfirmInboundState()
}
