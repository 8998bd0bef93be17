/*
 * Room entity for the parcel table and base class of the cp and dop parcel entities. Its mutable,
 * defaulted fields let Room build a row without arguments and then set each column.
 */
package com.zalnotra.lopstation.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "parcel")
open class ParcelEntity {

    @ColumnInfo(name = "age")
    var age: Int = 0

    @ColumnInfo(name = "inboundedAt")
    var inboundedAt: Long = 0L

    @ColumnInfo(name = "lostAt")
    var lostAt: Long = 0L

    /**
     * As primary key, a second insert with the same tracking number conflicts with the stored row.
     */
    @ColumnInfo(name = "trackingNumber")
    @PrimaryKey
    var trackingNumber: String = ""

    @ColumnInfo(name = "cageNumber")
    var cageNumber: String = ""

    @ColumnInfo(name = "merchantName")
    var merchantName: String = ""

    @ColumnInfo(name = "status")
    var status: String = ""

    @ColumnInfo(name = "inboundedBy")
    var inboundedBy: String = ""
}
