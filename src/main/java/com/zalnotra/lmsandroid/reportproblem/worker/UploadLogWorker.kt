/*
 * Runs one problem report as a WorkManager job: it collects the zipped log, uploads any attached
 * photos, then uploads the log with the report details, and ends with a success or failure Result.
 * createWork chains the state steps in a fixed order: created, then generated together with the
 * photo upload, then the log upload, then success or failure. Each state step writes to
 * logRepository, and most also publish worker progress or a local broadcast and notification.
 * Every error along the chain is turned into a recorded failure, so the Single always ends with a
 * Result and never with an error.
 */
package com.zalnotra.lmsandroid.reportproblem.worker

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zalnotra.lmsandroid.reportproblem.R
import com.zalnotra.lmsandroid.reportproblem.ReportProblem
import com.zalnotra.lmsandroid.reportproblem.di.DaggerWorkerComponent
import com.zalnotra.lmsandroid.reportproblem.di.WorkerDependencies
import com.zalnotra.lmsandroid.reportproblem.model.ReportError
import com.zalnotra.lmsandroid.reportproblem.model.ReportState
import com.zalnotra.lmsandroid.reportproblem.model.getMessage
import com.zalnotra.lmsandroid.reportproblem.model.getTitle
import com.zalnotra.lmsandroid.reportproblem.repository.LogRepository
import com.zalnotra.lmsandroid.reportproblem.usecase.GetLogFileUseCase
import com.zalnotra.lmsandroid.reportproblem.usecase.ReportProblemFile
import com.zalnotra.lmsandroid.reportproblem.usecase.UploadLogResult
import com.zalnotra.lmsandroid.reportproblem.usecase.UploadReportProblemLogUseCase
import com.zalnotra.lmsandroid.reportproblem.util.UploadImageHandler
import com.zalnotra.lmsandroid.reportproblem.util.UploadResultListener
import com.zalnotra.lmsandroid.tools.LexLog
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.BiFunction
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Built by WorkManager from a request made by create, and usually enqueued through startWorker.
 */
class UploadLogWorker(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {
    /**
     * Returns the log bundle as a ReportProblemFile; an empty localFiles list sends the job to the
     * LogNotFound failure.
     */
    @Inject
    lateinit var getLogFileUseCase: GetLogFileUseCase

    /**
     * Sends the zipped log and report metadata and reports the outcome as an UploadLogResult.
     */
    @Inject
    lateinit var uploadReportProblemLogUseCase: UploadReportProblemLogUseCase

    /**
     * Keeps the per-job state record for created, generated, failed and successful, keyed by the
     * worker id.
     */
    @Inject
    lateinit var logRepository: LogRepository

    /**
     * Injection runs in the constructor, so the three lateinit fields are set before WorkManager
     * calls createWork; its dependencies come from the application's Hilt entry point
     * WorkerDependencies.
     */
    init {
        DaggerWorkerComponent.builder()
            .workerDependencies(
                EntryPointAccessors.fromApplication(
                    applicationContext,
                    WorkerDependencies::class.java
                )
            )
            .build()
            .inject(this)
    }

    override fun createWork(): Single<Result> {
        // Missing input values default to empty strings and an empty path array, so a request
        // without photos or user details still runs.
        val bizType = inputData.getString(BIZ_TYPE) ?: ""
        val description = inputData.getString(PROBLEM_DESCRIPTION) ?: ""
        val paths = inputData.getStringArray(FILES_TO_UPLOAD) ?: arrayOf()
        val appVersion = inputData.getString(APP_VERSION) ?: ""
        val userId = inputData.getString(USER_ID) ?: ""
        val userName = inputData.getString(USER_NAME) ?: ""
        // The WorkManager request id is the key used for every repository record and state update
        // of this run.
        val workerId = id.toString()
        // Read in seconds; it bounds only doUploadLog, not log collection or the photo upload.
        val timeout = ReportProblem.config.workerTimeout
        return setJobCreated(workerId)
            .map { it }
            .flatMap { createdTime ->
                val logFile = try {
                    getLogFileUseCase.execute()
                } catch (t: Exception) {
                    throw t
                }
                // A log bundle with no local files skips both uploads and ends straight in the
                // LogNotFound failure.
                if (logFile.localFiles.isNotEmpty()) {
                    // zipWith subscribes to both sources, so the "generated" recording and the
                    // photo upload run together. If the photo upload fails, the zipped Single
                    // errors before doUploadLog runs. That error is not caught by the
                    // onErrorResumeNext below; the outer onErrorResumeNext records it as a
                    // failed state.
                    setJobGenerated(workerId, logFile)
                        .zipWith(
                            createUploadStream(bizType, paths.toList()),
                            BiFunction<Long, List<String>, Pair<Long, List<String>>>
                            { generatedTime, photoOSSObjectKeys ->
                                Pair(generatedTime, photoOSSObjectKeys)
                            }
                        )
                        .flatMap {
                            // generatedTime and createdTime are both epoch milliseconds taken by
                            // the earlier state steps, and the log upload sends both.
                            val (generatedTime, photoOSSObjectKeys) = it
                            doUploadLog(
                                workerId,
                                logFile,
                                bizType,
                                createdTime,
                                generatedTime,
                                description,
                                photoOSSObjectKeys,
                                appVersion,
                                userId,
                                userName
                            ).timeout(timeout.toLong(), TimeUnit.SECONDS)
                                .onErrorResumeNext(
                                    setJobFailure(
                                        workerId,
                                        ReportError.NetworkUnstable,
                                        Pair(KEY_ERROR_CODE, ReportError.NetworkUnstable.code)
                                    )
                                )
                        }
                } else {
                    // Also ends through setJobFailure, so the repository, broadcast and
                    // notification still see a failed state.
                    setNoLogFoundError(workerId)
                }
            }
            .onErrorResumeNext(io.reactivex.functions.Function<Throwable, Single<Result>> { t ->
                val error = ReportError.UpstreamError(traceId = null, errorMessage = t.message)
                // Reached for errors thrown before or around the log upload, such as log
                // collection, the created or generated steps, or a failed photo upload; the
                // traceId is null and the message comes from the throwable.
                setJobFailure(workerId, error, Pair(KEY_ERROR_CODE, error.code))
            })
    }

    /**
     * Wraps the callback-based photo upload in a Single that emits the uploaded object keys.
     */
    private fun createUploadStream(
        bizType: String,
        paths: List<String>
    ): Single<List<String>> {
        // doOnEvent runs on both success and error, so the report_problem directory under filesDir
        // is deleted whether or not the upload worked.
        return Single.create<List<String>> { e ->
            uploadPhotos(bizType, paths, e)
        }.doOnEvent { t1, t2 ->
            // Remove the temporary report directory once the photo upload has finished
            val reportDir = File(
                applicationContext.filesDir.absolutePath + File.separator +
                        "report_problem" + File.separator
            )
            if (reportDir.exists()) {
                reportDir.deleteRecursively()
            }
        }
    }

    /**
     * Bridges UploadResultListener to the emitter, which gets exactly one of success or error.
     */
    private fun uploadPhotos(
        bizType: String,
        photos: List<String>,
        e: SingleEmitter<List<String>>
    ) {
        if (photos.isNotEmpty()) {
            // The handler's result map has its keys dropped and only its values kept; as a
            // HashMap, its order need not match the order of the input paths.
            UploadImageHandler.uploadPhotos(
                bizType,
                photos,
                object : UploadResultListener {
                    override fun onFailure(message: String) {
                        e.onError(Throwable(message))
                    }

                    override fun onSuccess(result: HashMap<String, String>) {
                        e.onSuccess(result.values.toList())
                    }
                })
        } else {
            // With no photos, the handler is not called and the log upload goes ahead with an
            // empty key list.
            e.onSuccess(listOf())
        }
    }

    private fun doUploadLog(
        workerId: String,
        logFile: ReportProblemFile,
        bizType: String,
        createdTime: Long,
        generatedTime: Long,
        description: String,
        photoOSSObjectKeys: List<String>,
        appVersion: String,
        userId: String,
        userName: String
    ): Single<Result> {
        // Days are joined with "->", so days d1 and d2 are sent as "d1->d2".
        return uploadReportProblemLogUseCase.execute(
            filePath = logFile.zipFile,
            bizType = bizType,
            createdAt = createdTime,
            generatedAt = generatedTime,
            days = logFile.days.joinToString("->"),
            description = description,
            photoOSSObjectKeys = photoOSSObjectKeys,
            appVersion = appVersion,
            userId = userId,
            userName = userName
        ).flatMap {
            // The when is exhaustive over UploadLogResult, and each branch becomes a terminal
            // Result through setJobFailure or setJobSuccess.
            when (it) {
                is UploadLogResult.MtopFailed -> {
                    val errorMessage = it.throwable.message
                    val mtopError = it.mtopError
                    // When mtopError is present, the message becomes "retCode retMsg", for example
                    // code A1 and message B2 give "A1 B2", and a missing trace id becomes "";
                    // otherwise the throwable's message is used.
                    val error = ReportError.UpstreamError(
                        traceId = mtopError?.mtopStat?.eagleEyeTraceId ?: "",
                        errorMessage = mtopError?.let {
                            "${it.retCode} ${it.retMsg}"
                        } ?: errorMessage
                    )
                    setJobFailure(workerId, error, Pair(KEY_ERROR_CODE, error.code))
                }
                is UploadLogResult.OssFailed -> {
                    // The OSS failure carries no trace id, only the throwable's message.
                    val error = ReportError.UpstreamError(
                        traceId = null,
                        errorMessage = it.throwable.message
                    )
                    setJobFailure(workerId, error, Pair(KEY_ERROR_CODE, error.code))
                }
                // An OSS timeout maps to the same NetworkUnstable error used when the overall
                // upload timeout fires.
                UploadLogResult.OssTimeout -> setJobFailure(
                    workerId, ReportError.NetworkUnstable,
                    Pair(KEY_ERROR_CODE, ReportError.NetworkUnstable.code)
                )
                UploadLogResult.NetworkException -> setJobFailure(
                    workerId, ReportError.NoInternet,
                    Pair(KEY_ERROR_CODE, ReportError.NoInternet.code)
                )
                is UploadLogResult.Success -> setJobSuccess(
                    workerId, it.fileUrl,
                    Pair(KEY_TIMESTAMP, getCurrentTime())
                )
            }
        }
    }


    companion object {
        /**
         * Keys below are shared by the input Data, the output and progress Data, and the extras of
         * the broadcast Intent, so receivers must read them under these exact names.
         */
        const val TAG = "UploadLogWorker"
        const val JOB_ID = "report-log"
        const val KEY_REPORT_STATE = "report-state"
        const val KEY_TRACE_ID = "trace-id"
        const val KEY_ERROR_CODE = "error-code"
        const val KEY_ERROR_MESSAGE = "error-message"
        const val KEY_TIMESTAMP = "timestamp"
        const val BIZ_TYPE = "biz-type"
        const val PROBLEM_DESCRIPTION = "problem-description"
        const val FILES_TO_UPLOAD = "files-to-upload"
        const val APP_VERSION = "app-version"
        const val USER_ID = "user-id"
        const val USER_NAME = "user-name"
        const val ACTION_REPORT_PROBLEM = "com.zalnotra.lmsandroid.REPORT_PROBLEM"
        const val HOST_REPORT_PROBLEM = "lop://com.zalnotra.lmsandroid.report_problem"

        /**
         * Always uses bizType "logistics-common"; REPLACE cancels any pending or running report
         * job under JOB_ID before this one starts, so at most one report runs at a time.
         */
        fun startWorker(
            context: Context,
            userId: String,
            userName: String,
            description: String,
            paths: Array<String>,
            appVersion: String
        ) {
            val request = create("logistics-common", userId, userName, description, paths, appVersion)
            WorkManager.getInstance(context).enqueueUniqueWork(
                JOB_ID, ExistingWorkPolicy.REPLACE, request
            )
        }

        /**
         * Puts every argument into the input Data read back in createWork; failed retries back off
         * linearly from 10 seconds.
         */
        fun create(
            bizType: String,
            userId: String,
            userName: String,
            description: String,
            paths: Array<String>,
            appVersion: String
        ): OneTimeWorkRequest {
            val workData = workDataOf(
                BIZ_TYPE to bizType,
                PROBLEM_DESCRIPTION to description,
                FILES_TO_UPLOAD to paths,
                APP_VERSION to appVersion,
                USER_ID to userId,
                USER_NAME to userName
            )
            return OneTimeWorkRequest.Builder(UploadLogWorker::class.java)
                .setInputData(workData)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                .build()
        }

        private const val CHANNEL_REPORT_PROBLEM =
            "report_problem"
        private const val PENDING_INTENT_REQUEST_CODE = 212121
        private const val DEFAULT_NOTIFICATION_ID = 100001
        private const val TITLE_REPORT_PROBLEM =
            "Report Problem"
    }

    private fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }

    /**
     * The work runs only when the Completable is subscribed, which happens in order after the
     * repository write in each state step.
     */
    private fun sendBroadcastAndPushNotification(
        reportState: ReportState,
        time: Long
    ): Completable {
        return Completable.fromCallable {
            val context = applicationContext
            // Only a Failed state carries an error, so success and generated broadcasts have no
            // error extras.
            val error: ReportError? = if (reportState is ReportState.Failed) reportState.reportError else null
            val intent = Intent(ACTION_REPORT_PROBLEM)
                .setData(Uri.parse(HOST_REPORT_PROBLEM))
                .putExtra(KEY_REPORT_STATE, reportState.state)
                .putExtra(KEY_TIMESTAMP, time)
            error?.let {
                intent.putExtra(KEY_ERROR_CODE, it.code)
                // Trace id and message are added only for UpstreamError, with null values sent as
                // empty strings.
                if (it is ReportError.UpstreamError) {
                    intent.putExtra(KEY_TRACE_ID, it.traceId ?: "")
                    intent.putExtra(KEY_ERROR_MESSAGE, it.errorMessage ?: "")
                }
            }
            // The same Intent is wrapped in the notification's PendingIntent and then sent as a
            // local broadcast, so both carry identical extras.
            showLocalPushNotification(
                title = reportState.getTitle(context),
                messageBody = reportState.getMessage(context),
                intent
            )
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        }
    }

    /**
     * The created state is stored and published as worker progress but gets no broadcast or
     * notification; the emitted time becomes createdTime.
     */
    private fun setJobCreated(id: String): Single<Long> {
        val time = getCurrentTime()
        val state = ReportState.Created
        return logRepository.created(id, "created", time)
            .andThen(
                updateWorkerProgress(
                    KEY_REPORT_STATE to state.state
                ).toSingleDefault(time)
            )
    }

    /**
     * The pairs in data become the failure output Data, for example KEY_ERROR_CODE with the
     * error's code, which lets WorkInfo observers read why the job failed.
     */
    private fun setJobFailure(
        workerId: String,
        reportError: ReportError,
        vararg data: Pair<String, Any>
    ): Single<Result> {
        val time = getCurrentTime()
        return logRepository.failed(
            workerId, "failed", time, reportError
        ).andThen(
            sendBroadcastAndPushNotification(ReportState.Failed(reportError), time)
        ).andThen(
            Single.just(Result.failure(workDataOf(*data)))
        )
    }

    /**
     * Unlike the created step, this step also broadcasts and notifies; it emits its time, which is
     * zipped with the photo keys as generatedTime.
     */
    private fun setJobGenerated(
        id: String,
        report: ReportProblemFile
    ): Single<Long> {
        val time = getCurrentTime()
        val state = ReportState.Generated
        return logRepository.generated(id, "generated", time, report)
            .andThen(
                updateWorkerProgress(KEY_REPORT_STATE to state.state)
            )
            .andThen(
                sendBroadcastAndPushNotification(state, time).toSingleDefault(time)
            )
    }

    private fun setNoLogFoundError(workId: String): Single<Result> {
        val reportError = ReportError.LogNotFound
        return setJobFailure(workId, reportError, Pair(KEY_ERROR_CODE, reportError.code))
    }

    /**
     * The url comes from the upload result and is only stored in the repository; the output Data
     * carries just the pairs passed in, here the timestamp.
     */
    private fun setJobSuccess(
        workerId: String,
        url: String,
        vararg data: Pair<String, Any>
    ): Single<Result> {
        val time = getCurrentTime()
        return logRepository.success(
            workerId, "successful", time, url
        ).andThen(
            sendBroadcastAndPushNotification(ReportState.Successful, time)
        ).andThen(
            Single.just(Result.success(workDataOf(*data)))
        )
    }

    /**
     * Any Throwable is caught and logged, so a notification failure never errors the broadcast
     * Completable and the broadcast after it is still sent.
     */
    private fun showLocalPushNotification(
        title: String,
        messageBody: String,
        intent: Intent
    ) {
        try {
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationBuilder = createNotificationBuilder(
                context = applicationContext,
                contentTitle = title,
                contentText = messageBody
            )
            // Channels exist only from Android O; creating the channel on every call with the same
            // id does not create a duplicate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = buildNotificationChannel()
                notificationManager.createNotificationChannel(channel)
                notificationBuilder.setChannelId(channel.id)
            }
            // FLAG_IMMUTABLE is added only from API 23, where the constant exists;
            // FLAG_UPDATE_CURRENT with the fixed request code makes the intent carry the latest
            // state's extras.
            val pendingIntent: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    PendingIntent.getActivity(
                        applicationContext, PENDING_INTENT_REQUEST_CODE,
                        intent, flags
                    )
                } else {
                    val flags = PendingIntent.FLAG_UPDATE_CURRENT
                    PendingIntent.getActivity(
                        applicationContext, PENDING_INTENT_REQUEST_CODE,
                        intent, flags
                    )
                }
            notificationBuilder.setContentIntent(pendingIntent)
            // A fixed notification id means each new state replaces the previous report
            // notification instead of stacking.
            notificationManager.notify(DEFAULT_NOTIFICATION_ID, notificationBuilder.build())
        } catch (t: Throwable) {
            LexLog.e("UploadLogWorker", "create and show notification failed:", t)
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun buildNotificationChannel(): NotificationChannel {
        return NotificationChannel(
            CHANNEL_REPORT_PROBLEM, TITLE_REPORT_PROBLEM,
            NotificationManager.IMPORTANCE_DEFAULT
        )
    }

    /**
     * The defaults let callers pass only the title and text; both icons use the same drawable, and
     * the title falls back to the rp_channel_name string.
     */
    private fun createNotificationBuilder(
        context: Context,
        channelId: String = CHANNEL_REPORT_PROBLEM,
        @DrawableRes largeIcon: Int =
            R.drawable.ic_notitication,
        @DrawableRes smallIcon: Int = R.drawable.ic_notitication,
        contentTitle: String = context.getString(R.string.rp_channel_name),
        contentText: String = ""
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon))
            .setSmallIcon(smallIcon)
            .setOngoing(true)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setAutoCancel(true)
    }

    /**
     * Publishes the pairs as WorkManager progress, visible to WorkInfo observers only while the
     * job is running.
     */
    private fun updateWorkerProgress(vararg data: Pair<String, Any>): Completable {
        return setCompletableProgress(workDataOf(*data))
    }
}
