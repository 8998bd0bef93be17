package com.zalnotra.lopstation.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Reject Reason
 */
@Entity(tableName = "reject_reason")
data class RejectReasonEntity(
    @ColumnInfo(name = "code") @PrimaryKey val code: String,
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "text") val text: String
)
