/*
 * Describes one row of the logs table for each worker id. It records a log upload's state,
 * timestamps, app version, remote URL, zip and source files, days and error details. The list
 * columns are stored through LogConverter as JSON text.
 */
package com.zalnotra.lmsandroid.reportproblem.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * workerId is the primary key, so BaseDao.insert returns -1 for a worker id that already exists
 * and upsert updates that row instead. Queries must use the column names, such as remote_file and
 * local_files, not the property names url and originalFiles.
 */
@Entity(tableName = "logs")
data class LogEntity(
    @ColumnInfo(name = "worker_id")
    @PrimaryKey
    val workerId: String,

    @ColumnInfo(name = "state")
    val state: String = "",

    @ColumnInfo(name = "created_at")
    val createdAt: Long = 0L,

    @ColumnInfo(name = "generated_at")
    val generatedAt: Long = 0L,

    @ColumnInfo(name = "success_at")
    val successAt: Long = 0L,

    @ColumnInfo(name = "failed_at")
    val failedAt: Long = 0L,

    @ColumnInfo(name = "app_version")
    val appVersion: String = "",

    @ColumnInfo(name = "remote_file")
    val url: String = "",

    @ColumnInfo(name = "zip_file")
    val zipFile: String = "",

    @ColumnInfo(name = "local_files")
    val originalFiles: List<String> = emptyList(),

    @ColumnInfo(name = "days")
    val days: List<String> = emptyList(),

    @ColumnInfo(name = "error_code")
    val errorCode: String = "",

    @ColumnInfo(name = "trace_id")
    val traceId: String = "",

    @ColumnInfo(name = "mtop_error_message")
    val mtopErrorMessage: String = ""
) {
    /**
     * Quotes each string field and lists every column in declaration order.
     */
    override fun toString(): String {
        return "LogEntity(workerId='$workerId', state='$state', createdAt=$createdAt, generatedAt=$generatedAt, " +
                "successAt=$successAt, failedAt=$failedAt, appVersion='$appVersion', url='$url', " +
                "zipFile='$zipFile', originalFiles=$originalFiles, days=$days, errorCode='$errorCode', " +
                "traceId='$traceId', mtopErrorMessage='$mtopErrorMessage')"
    }
}
