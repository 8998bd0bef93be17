/*
 * Room queries on cp_parcel. A parcel counts as lost while lostAt is above 0: marking it lost
 * stores a time, and marking it found resets lostAt to 0 with a status the caller chooses.
 * Inbounded parcels have a positive inboundedAt and are not lost. The three collect queries return
 * only parcels whose status is waiting_for_customer_to_collect or cp_parcel_expired.
 */
package com.zalnotra.lopstation.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.zalnotra.lopstation.database.entity.CpParcelEntity
import com.zalnotra.lopstation.model.ParcelStatus

@Dao
abstract class CpParcelDao : BaseDao<CpParcelEntity>() {
    @Query("SELECT * FROM cp_parcel WHERE inboundedAt > 0 AND lostAt = 0")
    abstract suspend fun getInboundedParcels(): List<CpParcelEntity>

    @Query("DELETE FROM cp_parcel")
    abstract suspend fun deleteAll()

    @Query("SELECT * FROM cp_parcel WHERE lostAt > 0")
    abstract suspend fun getLostParcels(): List<CpParcelEntity>

    @Query(
        """
            UPDATE cp_parcel 
            SET lostAt = :time, status = :status
            WHERE trackingNumber IN (:trackingNumbers)
            """
    )
    /**
     * status defaults to LOST's value. A time of 0 would set the status but keep the parcel out of
     * getLostParcels.
     */
    abstract suspend fun markParcelsAsLost(
        trackingNumbers: List<String>, time: Long,
        status: String = ParcelStatus.LOST.value
    )

    @Query(
        """
            UPDATE cp_parcel 
            SET lostAt = 0, status = :status
            WHERE trackingNumber IN (:trackingNumbers)
            """
    )
    abstract suspend fun markParcelsAsFound(trackingNumbers: List<String>, status: String)

    @Query(
        """
        SELECT * FROM cp_parcel WHERE trackingNumber LIKE '%' || :query || '%'
    """
    )
    /**
     * Matches any tracking number containing query, whatever the status or lostAt, so "12" finds
     * "AB123". A % or _ inside query acts as a wildcard.
     */
    abstract suspend fun searchLostFoundParcels(query: String): List<CpParcelEntity>

    @Query(
        """
        SELECT * FROM cp_parcel
        WHERE (status = 'waiting_for_customer_to_collect' OR status = 'cp_parcel_expired')
            AND trackingNumber LIKE '%' || :query || '%'
    """
    )
    /**
     * Same substring rule as searchLostFoundParcels, limited to collectable statuses.
     */
    abstract suspend fun searchParcelsToCollect(query: String): List<CpParcelEntity>


    @Query(
        """
        SELECT * FROM cp_parcel
        WHERE (status = 'waiting_for_customer_to_collect' OR status = 'cp_parcel_expired')
            AND customerId = :customerId
    """
    )
    abstract suspend fun getParcelToCollectByCustomer(customerId: String): List<CpParcelEntity>


    @Query(
        """
        SELECT * FROM cp_parcel
        WHERE (status = 'waiting_for_customer_to_collect' OR status = 'cp_parcel_expired')
            AND trackingNumber = :trackingNumber
    """
    )
    /**
     * Returns null when no parcel with that exact number is waiting for collection or expired.
     */
    abstract suspend fun getParcelToCollectByTrackingNumber(trackingNumber: String): CpParcelEntity?
}
