/*
 * These are Room queries that read one payment method by name or clear the whole table.
 */
package com.zalnotra.lopstation.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.zalnotra.lopstation.database.entity.PaymentMethodEntity

@Dao
abstract class PaymentMethodDao : BaseDao<PaymentMethodEntity>() {

    /**
     * name is the primary key, so this returns at most one row, or null if absent.
     */
    @Query("SELECT * FROM payment_method WHERE name = :name")
    abstract fun getByName(name: String): PaymentMethodEntity?

    @Query("DELETE FROM payment_method")
    abstract fun deleteAll()
}
