/*
 * Room access to parcel_handover rows, looked up by tracking number or threePlCode. Its upserts
 * keep the stored isScanned flag of existing rows, so reloading handover data does not undo scans.
 * The flag changes for existing rows only through updateScannedStatus, which sets it on every row
 * of the given threePlCodes at once.
 */
package com.zalnotra.lopstation.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.zalnotra.lopstation.database.entity.ParcelHandoverEntity

@Dao
abstract class ParcelHandoverDao : BaseDao<ParcelHandoverEntity>() {
    @Query("SELECT * FROM parcel_handover WHERE trackingNumber = :trackingNumber")
    abstract fun getByTrackingNumber(trackingNumber: String): ParcelHandoverEntity?

    @Transaction
    open fun upsertExcludeScannedStatus(entity: ParcelHandoverEntity) {
        // A new row keeps the entity's own isScanned. For an existing row, the stored flag is
        // copied onto the update: stored true with incoming false stays true.
        val insertResult = insert(entity)
        if (insertResult == -1L) {
            val currentData = getByTrackingNumber(entity.trackingNumber)
            update(entity.copy(isScanned = currentData?.isScanned ?: false))
        }
    }

    /**
     * Room joins the nested single-item transactions into this one, so a failure rolls back the
     * whole list.
     */
    @Transaction
    open fun upsertExcludeScannedStatus(entities: List<ParcelHandoverEntity>) {
        entities.forEach {
            upsertExcludeScannedStatus(it)
        }
    }

    @Query("SELECT * FROM parcel_handover WHERE threePlCode = :threePlCode")
    abstract fun getBy3Pl(threePlCode: String): List<ParcelHandoverEntity>

    @Query("SELECT * FROM parcel_handover")
    abstract fun getAll(): List<ParcelHandoverEntity>

    @Query("DELETE FROM parcel_handover WHERE trackingNumber IN (:trackingNumbers)")
    abstract fun deleteAll(trackingNumbers: List<String>)

    @Query("SELECT * FROM parcel_handover WHERE trackingNumber IN (:trackingNumbers)")
    abstract fun getByTrackingNumbers(trackingNumbers: List<String>): List<ParcelHandoverEntity>

    @Query("UPDATE parcel_handover SET isScanned = :isScanned WHERE threePlCode IN (:threePlCodes)")
    abstract fun updateScannedStatus(threePlCodes: Set<String>, isScanned: Boolean)

    /**
     * Substring match on tracking number: "12" finds "AB123", and % or _ in query act as
     * wildcards.
     */
    @Query("SELECT * FROM parcel_handover WHERE trackingNumber LIKE '%' || :query || '%'")
    abstract fun search(query: String): List<ParcelHandoverEntity>
}
