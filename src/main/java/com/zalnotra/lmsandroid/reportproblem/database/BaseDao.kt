/*
 * Generic Room DAO that subclasses bind to an entity. Inserts ignore conflicts, so the upsert
 * methods first try an insert and then update only the rows that Room reported as -1.
 */
package com.zalnotra.lmsandroid.reportproblem.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class BaseDao<T> {
    /**
     * IGNORE makes a conflicting row return -1 instead of throwing an error, and upsert depends on
     * that.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(item: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(items: List<T>): List<Long>

    @Update
    abstract fun update(item: T): Int

    @Update
    abstract fun update(items: List<T>): Int

    @Delete
    abstract fun delete(item: T): Int

    // Insert first; rows that already exist (insert returned -1) are updated instead.
    @Transaction
    open fun upsert(item: T) {
        val id = insert(item)
        if (id == -1L) {
            update(item)
        }
    }

    @Transaction
    open fun upsert(items: List<T>) {
        val insertResult = insert(items)
        // Matches results to items by index. For example, inserting [a, b, c] returns [5, -1, 7],
        // so only b is updated.
        val updateList = insertResult.indices.filter { insertResult[it] == -1L }.map { items[it] }
        if (updateList.isNotEmpty()) {
            update(updateList)
        }
    }
}
