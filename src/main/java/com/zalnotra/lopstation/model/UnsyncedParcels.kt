/*
 * Tracking numbers with a sync status; only eventType has no default.
 */
package com.zalnotra.lopstation.model

data class UnsyncedParcels(
    val trackingNumbers: List<String> = emptyList(),
    val syncStatus: SyncEventStatus = SyncEventStatus.NOT_SYNC,
    val eventType: SyncEventType
)
