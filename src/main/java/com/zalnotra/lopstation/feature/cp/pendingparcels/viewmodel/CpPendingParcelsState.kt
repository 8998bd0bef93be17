/*
 * The pending-parcels screen moves through three states: loading, a loaded list of parcel strings,
 * or a failure holding its cause.
 */
package com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel

sealed class CpPendingParcelsState {
    object Loading : CpPendingParcelsState()

    data class LoadSuccess(val parcels: List<String>) : CpPendingParcelsState()

    data class LoadFailed(val throwable: Throwable) : CpPendingParcelsState()
}
