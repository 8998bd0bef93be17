/*
 * Room queries on cp_pending_parcel rows keyed by tracking number. markUnscan sets cageNumber to
 * '' and scannedAt to 0. Those rows then drop out of getByCage for their old cage but stay in the
 * table until delete or deleteAll removes them.
 */
package com.zalnotra.lopstation.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.zalnotra.lopstation.database.entity.CpPendingParcelEntity

@Dao
abstract class CpPendingParcelDao : BaseDao<CpPendingParcelEntity>() {
    @Query("SELECT * FROM cp_pending_parcel")
    abstract fun getAll(): List<CpPendingParcelEntity>

    /**
     * Returns null when no row has that tracking number.
     */
    @Query("SELECT * FROM cp_pending_parcel WHERE trackingNumber = :trackingNumber")
    abstract fun get(trackingNumber: String): CpPendingParcelEntity?


    @Query("SELECT * FROM cp_pending_parcel WHERE cageNumber = :cage")
    abstract fun getByCage(cage: String): List<CpPendingParcelEntity>

    @Query(
        """
        UPDATE cp_pending_parcel
        SET cageNumber = '', scannedAt = 0
        WHERE trackingNumber IN (:trackingNumbers)
    """
    )
    abstract fun markUnscan(trackingNumbers: List<String>)

    @Query("DELETE FROM cp_pending_parcel")
    abstract fun deleteAll()

    @Query(
        """
        DELETE FROM cp_pending_parcel 
        WHERE trackingNumber IN (:trackingNumbers)
    """
    )
    /**
     * This overload removes rows by tracking number rather than by entity, as BaseDao.delete does.
     */
    abstract fun delete(trackingNumbers: List<String>)
}
