/*
 * Screen states published by the inbound view model; cage and pending-parcel outcomes are variants
 * of this single type.
 */
package com.zalnotra.lopstation.feature.dop.inbound.viewmodel

import com.zalnotra.lopstation.model.Cage

sealed class InboundState{
    object NotLoaded: InboundState()
    object Loading: InboundState()
    data class CageLoaded(val cages: List<Cage>): InboundState()
    /**
     * Message can be null because it is taken from the failing Throwable's message.
     */
    data class CageLoadFailed(val message: String?): InboundState()
    data class PendingParcelsLoaded(val parcels: List<String>): InboundState()
    data class PendingParcelsLoadFailed(val message: String?): InboundState()
}
