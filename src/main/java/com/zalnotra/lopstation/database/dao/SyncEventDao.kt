/*
 * Room queries over sync_event: set an event's status by id, read unsynced events oldest first,
 * and find or delete events by type and a tracking number found anywhere in requestData.
 */
package com.zalnotra.lopstation.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.zalnotra.lopstation.database.entity.SyncEventEntity
import com.zalnotra.lopstation.model.SyncEventStatus

@Dao
abstract class SyncEventDao: BaseDao<SyncEventEntity>() {

    @Query("""
        UPDATE sync_event
        SET status = :status
        WHERE id = :id
    """)
    abstract fun updateStatus(id: String, status: SyncEventStatus)

    /**
     * Rows in SYNCED_FAILED come back with NOT_SYNC ones, ordered by time.
     */
    @Query("""
        SELECT *
        FROM sync_event
        WHERE status = 'NOT_SYNC' OR status = 'SYNCED_FAILED'
        ORDER BY time
    """)
    abstract fun getAllUnsynced(): List<SyncEventEntity>

    /**
     * LIKE matches substrings, so tracking number 123 also hits requestData holding 1234; every
     * matching row of that type is deleted.
     */
    @Query("""
        DELETE FROM sync_event 
        WHERE type = :type AND requestData LIKE '%' || :trackingNumber || '%'
    """)
    abstract fun delete(type: String, trackingNumber: String)

    @Query("""
        SELECT *
        FROM sync_event 
        WHERE type = :type AND requestData LIKE '%' || :trackingNumber || '%'
    """)
    abstract fun get(trackingNumber: String, type: String): SyncEventEntity?

    @Query("DELETE FROM sync_event WHERE id = :id")
    abstract fun delete(id: String)
}
