/*
 * Room entity for cp_parcel that extends ParcelEntity, so each row holds the parcel columns plus
 * customer, order and otp strings.
 */
package com.zalnotra.lopstation.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "cp_parcel")
data class CpParcelEntity(
    @ColumnInfo(name = "customerName")
    val customerName: String = "",

    @ColumnInfo(name = "customerId")
    val customerId: String = "",

    @ColumnInfo(name = "orderNumber")
    val orderNumber: String = "",

    @ColumnInfo(name = "otp")
    val otp: String = ""
): ParcelEntity()
