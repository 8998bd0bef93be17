/*
 * This Room table stores payment method names and logos, keyed by name.
 */
package com.zalnotra.lopstation.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Declaring primaryKeys here makes name unique across rows.
 */
@Entity(tableName = "payment_method", primaryKeys = ["name"])
data class PaymentMethodEntity(
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "logo")
    val logo: String
)
