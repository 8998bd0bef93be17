/*
 * Room row in cp_pending_parcel keyed by tracking number, so each parcel has at most one row; cage
 * and scannedAt default to empty and 0.
 */
package com.zalnotra.lopstation.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cp_pending_parcel")
data class CpPendingParcelEntity(
    @PrimaryKey
    @ColumnInfo(name = "trackingNumber")
    val trackingNumber: String,

    @ColumnInfo(name = "cageNumber")
    val cageNumber: String = "",

    @ColumnInfo(name = "scannedAt")
    val scannedAt: Long = 0L
)
