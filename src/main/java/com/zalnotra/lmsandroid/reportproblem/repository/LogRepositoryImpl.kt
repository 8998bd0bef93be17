/*
 * Records each worker's report-problem progress as a log row in LogDao, keyed by worker id. The
 * four stage methods (created, failed, generated, success) share one pattern. Each first fetches
 * the worker's row, or inserts a fresh one stamped with the app version. It then upserts a copy
 * carrying the new state, that stage's timestamp and that stage's data. Because the work is
 * wrapped in RxJava Completables and Singles, nothing reaches the DAO until a caller subscribes.
 * removeAllLogsExcept prunes the rows of other workers and deletes their zip files from disk.
 */
package com.zalnotra.lmsandroid.reportproblem.repository

import com.zalnotra.lmsandroid.reportproblem.ReportProblem
import com.zalnotra.lmsandroid.reportproblem.database.LogDao
import com.zalnotra.lmsandroid.reportproblem.database.LogEntity
import com.zalnotra.lmsandroid.reportproblem.model.ReportError
import com.zalnotra.lmsandroid.reportproblem.usecase.ReportProblemFile
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class LogRepositoryImpl @Inject constructor(
    private val logDao: LogDao
) : LogRepository {

    /**
     * Returns the first row logDao holds for id. When there is none, it first upserts a new entity
     * with the given state and the current appVersionName, then emits that entity, so callers
     * always get a row to copy.
     */
    private fun getOrCreateNewOne(id: String, state: String): Single<LogEntity> {
        return  logDao.getLog(id)
            .flatMap { list ->
                if (list.isEmpty()) {
                    val elem = LogEntity(
                        id,
                        state,
                        appVersion = ReportProblem.appVersionName
                    )
                    Completable.fromCallable { logDao.upsert(elem) }
                        .toSingleDefault(elem)
                } else {
                    // If one id has several rows, only the first is used, and only that row gets
                    // updated by the stage methods.
                    Single.just(list.first())
                }
            }
    }

    override fun created(workerId: String, state: String, time: Long): Completable {
        // Even when the base row was just created with the same state, the copy still sets state
        // and createdAt. Fields from other stages are kept as they were.
        return getOrCreateNewOne(workerId, state).flatMapCompletable { elem ->
            Completable.fromCallable {
                logDao.upsert(elem.copy(
                    state = state,
                    createdAt = time
                ))
            }
        }
    }

    override fun failed(workerId: String, state: String, time: Long, error: ReportError): Completable {
        return getOrCreateNewOne(workerId, state).flatMapCompletable { elem ->
            Completable.fromCallable {
                // Only UpstreamError supplies traceId and errorMessage. For any other ReportError
                // the code is stored and both text fields become empty strings. Null values from
                // an UpstreamError are also stored as empty strings.
                val (traceId, errorMessage) = when (error) {
                    is ReportError.UpstreamError -> error.traceId to error.errorMessage
                    else -> "" to ""
                }
                logDao.upsert(elem.copy(
                    state = state,
                    failedAt = time,
                    errorCode = error.code,
                    traceId = traceId ?: "",
                    mtopErrorMessage = errorMessage ?: ""
                ))
            }
        }
    }

    override fun generated(workerId: String, state: String, time: Long, report: ReportProblemFile): Completable {
        return getOrCreateNewOne(workerId, state).flatMapCompletable { elem ->
            Completable.fromCallable {
                // The stored zipFile path is what removeAllLogsExcept later reads to delete the
                // archive.
                logDao.upsert(
                    elem.copy(
                        state = state,
                        generatedAt = time,
                        zipFile = report.zipFile,
                        originalFiles = report.localFiles,
                        days = report.days
                    )
                )
            }
        }
    }

    override fun success(workerId: String, state: String, time: Long, url: String): Completable {
        return getOrCreateNewOne(workerId, state).flatMapCompletable { elem ->
            Completable.fromCallable {
                logDao.upsert(elem.copy(
                    state = state,
                    successAt = time,
                    url = url
                ))
            }
        }
    }

    override fun getLog(workerId: String): Single<List<LogEntity>> {
        return logDao.getLog(workerId)
    }

    override fun removeAllLogsExcept(workerId: String): Completable {
        // Zip files are deleted before their rows, using the paths from the fetched list. Blank
        // paths are skipped.
        return logDao.getAllLogsExcept(workerId).flatMapCompletable { elems ->
            Completable.fromCallable {
                //remove the zip files of the other logs
                elems
                    .map { it.zipFile }
                    .filter { it.isNotBlank() }
                    .map { File(it) }
                    .forEach { it.delete() }
                //delete entity data
                elems.forEach { logDao.delete(it) }
            }
        }
    }
}
