/*
 * Room row pairing a station with a cage; the composite key keeps each pair unique.
 */
package com.zalnotra.lopstation.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "cage", primaryKeys = ["station", "cage"])
data class CageEntity(
    @ColumnInfo(name = "station")
    val station: String,

    @ColumnInfo(name = "cage")
    val cage: String
)
