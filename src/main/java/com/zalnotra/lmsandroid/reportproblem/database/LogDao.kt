/*
 * Room queries on the logs table filtered by worker id, returned as RxJava Singles. Insert,
 * update, delete and upsert come from BaseDao.
 */
package com.zalnotra.lmsandroid.reportproblem.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single

@Dao
abstract class LogDao : BaseDao<LogEntity>() {
    @Query("SELECT * FROM logs WHERE worker_id!=:workerId")
    abstract fun getAllLogsExcept(workerId: String): Single<List<LogEntity>>

    /**
     * worker_id is the primary key, so this list holds zero or one entity.
     */
    @Query("SELECT * FROM logs WHERE worker_id=:workerId")
    abstract fun getLog(workerId: String): Single<List<LogEntity>>
}
