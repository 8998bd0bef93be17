package com.zalnotra.lopstation.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity to store parcel handover records in db
 */
@Entity(tableName = "parcel_handover")
data class ParcelHandoverEntity(
    //LPN of parcel
    @ColumnInfo(name = "trackingNumber") @PrimaryKey val trackingNumber: String,
    //Assigned cage number
    @ColumnInfo(name = "cageNumber") val cageNumber: String = "",
    //Parcel status
    @ColumnInfo(name = "status") val status: String = "",
    //Time for parcel received at station
    @ColumnInfo(name = "inboundedAt") val inboundedAt: Long = 0,
    // Who inbounded the parcel
    @ColumnInfo(name = "inboundedBy") val inboundedBy: String = "",
    // Aging of the parcel
    @ColumnInfo(name = "age") val age: Int = 0,
    //3PL carrier name
    @ColumnInfo(name = "threePlName") val threePlName: String = "",
    //3PL carrier code
    @ColumnInfo(name = "threePlCode") val threePlCode: String = "",
    //Mark is the parcel is scanned or not
    @ColumnInfo(name = "isScanned") val isScanned: Boolean = false
)
