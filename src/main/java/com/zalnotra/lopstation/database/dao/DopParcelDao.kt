/*
 * Room queries on dop_parcel, following the same lost and found rules as CpParcelDao. A parcel
 * with lostAt above 0 is lost. Inbounded parcels have a positive inboundedAt and lostAt of 0.
 */
package com.zalnotra.lopstation.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.zalnotra.lopstation.database.entity.DopParcelEntity
import com.zalnotra.lopstation.model.ParcelStatus

@Dao
abstract class DopParcelDao : BaseDao<DopParcelEntity>() {
    @Query("SELECT * FROM dop_parcel WHERE inboundedAt > 0 AND lostAt = 0")
    abstract suspend fun getInboundedParcels(): List<DopParcelEntity>

    @Query("SELECT * FROM dop_parcel WHERE lostAt > 0")
    abstract suspend fun getLostParcels(): List<DopParcelEntity>

    @Query(
        """
            UPDATE dop_parcel 
            SET lostAt = :time, status = :status
            WHERE trackingNumber IN (:trackingNumbers)
            """
    )
    /**
     * Stamps time as lostAt, and status defaults to LOST's value. A time of 0 would change the
     * status but leave the parcel out of getLostParcels and still in getInboundedParcels.
     */
    abstract suspend fun markParcelsAsLost(
        trackingNumbers: List<String>, time: Long,
        status: String = ParcelStatus.LOST.value
    )

    @Query(
        """
            UPDATE dop_parcel
            SET lostAt = 0, status = :status
            WHERE trackingNumber IN (:trackingNumbers)
            """
    )
    /**
     * Resetting lostAt to 0 returns an inbounded parcel to getInboundedParcels; the caller
     * supplies the status.
     */
    abstract suspend fun markParcelsAsFound(trackingNumbers: List<String>, status: String)

    @Query(
        """
        SELECT * FROM dop_parcel WHERE trackingNumber LIKE '%' || :query || '%'
    """
    )
    /**
     * Substring match on tracking number alone, lost or not; % and _ in query act as wildcards.
     */
    abstract suspend fun searchLostFoundParcels(query: String): List<DopParcelEntity>
}
