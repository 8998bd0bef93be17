/*
 * Declares storage operations for sync events, keyed by id or by type plus tracking number. Every
 * call reports failure through Result rather than by throwing.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.SyncEvent
import com.zalnotra.lopstation.model.SyncEventStatus
import com.zalnotra.lopstation.model.SyncEventType
import com.zalnotra.lopstation.model.SyncRequestData

/**
 * Handles the insertion/deletion/retrieval of a [SyncEvent] to and from storage
 */
interface SyncEventRepository {
    /**
     * New events start as NOT_SYNC unless the caller passes another status.
     */
    suspend fun insert(
        type: SyncEventType,
        request: SyncRequestData,
        status: SyncEventStatus = SyncEventStatus.NOT_SYNC
    ): Result<Any>

    /**
     * A null payload inside Success means no matching event was stored.
     */
    suspend fun get(trackingNumber: String, type: SyncEventType): Result<SyncEvent?>

    suspend fun getAllUnsynced(): Result<List<SyncEvent>>

    suspend fun updateStatus(id: String, status: SyncEventStatus): Result<Any>

    suspend fun delete(id: String): Result<Any>

    suspend fun delete(type: SyncEventType, trackingNumber: String): Result<Any>

    /**
     * Removes events of one type for several tracking numbers in a single call.
     */
    suspend fun delete(type: SyncEventType, trackingNumbers: List<String>): Result<Any>

}
