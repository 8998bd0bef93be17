/*
 * Shows how loading the unsynced parcel list stands: not started, in progress, loaded with
 * parcels, or failed with a message that can be null.
 */
package com.zalnotra.lopstation.feature.sync

import com.zalnotra.lopstation.model.UnsyncedParcels

sealed class UnsyncedParcelsState {
    object NotLoaded : UnsyncedParcelsState()
    object Loading : UnsyncedParcelsState()
    data class Loaded(val unsyncedParcels: List<UnsyncedParcels>) : UnsyncedParcelsState()
    data class Failed(val message: String?) : UnsyncedParcelsState()
}
