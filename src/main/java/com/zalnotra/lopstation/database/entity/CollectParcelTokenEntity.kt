/*
 * This Room table stores one token per tracking number, and the tracking number is the primary
 * key.
 */
package com.zalnotra.lopstation.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "collect_parcel_token")
data class CollectParcelTokenEntity(
    @PrimaryKey
    @ColumnInfo(name = "tracking_number")
    val trackingNumber: String,
    @ColumnInfo(name = "token")
    val token: String
)
