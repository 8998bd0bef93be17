/*
 * Room queries for the station table: return every station in one unordered list, or delete all
 * rows at once.
 */
package com.zalnotra.lopstation.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.zalnotra.lopstation.database.entity.StationEntity

@Dao
abstract class StationDao: BaseDao<StationEntity>() {

    @Query("SELECT * FROM station")
    abstract fun getAll(): List<StationEntity>

    @Query("DELETE FROM station")
    abstract fun deleteAll()
}
