/*
 * Room database stored in log.db that holds only the logs table and uses LogConverter for list
 * columns. getInstance lazily builds one shared instance.
 */
package com.zalnotra.lmsandroid.reportproblem.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [LogEntity::class], version = 1, exportSchema = true)
@TypeConverters(value = [LogConverter::class])
abstract class LogDatabase : RoomDatabase() {
    abstract fun logDao(): LogDao

    companion object {
        /**
         * Volatile lets threads that read outside the lock see the finished instance.
         */
        @Volatile
        private var instance: LogDatabase? = null

        /**
         * Uses the application context so the database does not keep a caller's Context alive.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext, LogDatabase::class.java, "log.db")
                .build()

        fun getInstance(context: Context): LogDatabase {
            if (instance == null) {
                synchronized(LogDatabase::class.java) {
                    // Checked again inside the lock because another thread may have built the
                    // instance while this one waited.
                    if (instance == null) {
                        instance =
                            buildDatabase(context)
                    }
                }
            }
            return checkNotNull(instance)
        }
    }
}
