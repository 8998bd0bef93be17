/*
 * These are Room queries that look up and remove collect-parcel tokens by tracking number.
 */
package com.zalnotra.lopstation.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.zalnotra.lopstation.database.entity.CollectParcelTokenEntity

@Dao
abstract class CollectParcelTokenDao : BaseDao<CollectParcelTokenEntity>() {

    /**
     * tracking_number is the primary key, so this returns at most one row, or null when none
     * matches.
     */
    @Query("SELECT * FROM collect_parcel_token WHERE tracking_number = :trackingNumber")
    abstract fun getByTrackingNumber(trackingNumber: String): CollectParcelTokenEntity?

    @Query("DELETE FROM collect_parcel_token WHERE tracking_number = :trackingNumber")
    abstract fun delete(trackingNumber: String)
}
