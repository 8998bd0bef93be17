/*
 * Reads and clears cage rows for one station; insert, update and upsert come from BaseDao.
 */
package com.zalnotra.lopstation.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.zalnotra.lopstation.database.entity.CageEntity

@Dao
abstract class CageDao : BaseDao<CageEntity>() {
    @Query("SELECT * FROM cage WHERE station = :station")
    abstract fun getAll(station: String): List<CageEntity>

    @Query("DELETE FROM cage WHERE station = :station")
    abstract fun deleteAll(station: String)
}
