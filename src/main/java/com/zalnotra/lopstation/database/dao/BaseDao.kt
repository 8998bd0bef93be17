/*
 * Generic Room DAO base that gives each entity DAO insert, update, delete and upsert for single
 * items and lists. Inserts ignore conflicts and report -1 for rows that already exist. upsert uses
 * those results to update just those rows within one transaction.
 */
package com.zalnotra.lopstation.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(items: List<T>): List<Long>

    @Update
    abstract fun update(items: List<T>): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(item: T): Long

    @Update
    abstract fun update(item: T): Int

    @Transaction
    open suspend fun upsert(items: List<T>) {
        val insertResults = insert(items)
        // Example: inserting [a, b, c] returns [5, -1, 7], so only b (index 1) is updated.
        val updateList = insertResults
            .mapIndexedNotNull { index, result -> if (result == -1L) index else null }
            .map { items[it] }
        if (updateList.isNotEmpty()) {
            update(updateList)
        }
    }

    @Transaction
    open fun upsert(item: T) {
        val insertResult = insert(item)
        if (insertResult == -1L) {
            update(item)
        }
    }

    @Delete
    abstract fun delete(item: T): Int
}
