/*
 * Declares the store for report-problem logs keyed by worker id. Each stage method records a state
 * and a time, along with stage data such as an error, a report file or a url.
 */
package com.zalnotra.lmsandroid.reportproblem.repository

import com.zalnotra.lmsandroid.reportproblem.database.LogEntity
import com.zalnotra.lmsandroid.reportproblem.model.ReportError
import com.zalnotra.lmsandroid.reportproblem.usecase.ReportProblemFile
import io.reactivex.Completable
import io.reactivex.Single

interface LogRepository {
    fun created(workerId: String, state: String, time: Long): Completable
    fun failed(workerId: String, state: String, time: Long, error: ReportError): Completable
    fun generated(workerId: String, state: String, time: Long, report: ReportProblemFile): Completable
    fun getLog(workerId: String): Single<List<LogEntity>>
    /**
     * Keeps only the given worker's log; the logs of all other workers are dropped.
     */
    fun removeAllLogsExcept(workerId: String): Completable
    fun success(workerId: String, state: String, time: Long, url: String): Completable
}
