/*
 * Room queries for the reject_reason table: load every row in one unfiltered, unordered list, or
 * empty the whole table.
 */
package com.zalnotra.lopstation.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.zalnotra.lopstation.database.entity.RejectReasonEntity

@Dao
abstract class RejectReasonDao: BaseDao<RejectReasonEntity>() {

    @Query("SELECT * FROM reject_reason")
    abstract fun getAll(): List<RejectReasonEntity>

    @Query("DELETE FROM reject_reason")
    abstract fun deleteAll()
}
