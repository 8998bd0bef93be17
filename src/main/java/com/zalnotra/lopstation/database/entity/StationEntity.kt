package com.zalnotra.lopstation.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalnotra.lopstation.model.StationMode

/**
 * Station
 */
@Entity(tableName = "station")
data class StationEntity(
    @ColumnInfo(name = "code") @PrimaryKey val code: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "modes") val modes: List<StationMode>,
    @ColumnInfo(name = "types") val types: List<String>
)
