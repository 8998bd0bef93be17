/*
 * Room entity for dop_parcel that reuses the ParcelEntity columns and adds ageGroup, pickup3pl and
 * doType, each defaulting to an empty string.
 */
package com.zalnotra.lopstation.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "dop_parcel")
data class DopParcelEntity(
    @ColumnInfo(name = "ageGroup")
    val ageGroup: String = "",

    @ColumnInfo(name = "pickup3pl")
    val pickup3pl: String = "",

    @ColumnInfo(name = "doType")
    val doType: String = ""
): ParcelEntity()
