/*
 * Runs a background job that syncs offline event data. When the device has internet, it shows an
 * indeterminate progress notification, runs the sync use case, and then cancels the notification.
 * The worker gets its dependencies from the Hilt entry point because its constructor takes only a
 * context and parameters. If there is no connection, it returns failure before any notification
 * appears.
 */
package com.zalnotra.lopstation.worker

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.usecase.SyncEventsUseCase
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider
import dagger.hilt.android.EntryPointAccessors

class SyncOfflineDataWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    /**
     * Assigned only in showProgressNotification, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var builder: NotificationCompat.Builder
    private val notifyManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Resolved from the application-level component while the worker is being constructed.
     */
    private val workerEntryPoint =
        EntryPointAccessors.fromApplication(applicationContext, WorkerEntryPoint::class.java)
    private val connectivityProvider = workerEntryPoint.connectivityProvider()
    private val syncEventsUseCase = workerEntryPoint.syncEventsUseCase()

    private fun hideProgressNotification(){
        // Uses the same fixed ID as notify, so it cancels exactly the notification shown by this
        // worker.
        notifyManager.cancel(NOTIFICATION_ID)
    }


    private fun showProgressNotification(){
        val channelId: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            com.zalnotra.lopstation.core.base.NotificationManager.createNotificationChannel(applicationContext, "offline-mode", "Offline Mode")
        } else {
            // If earlier version channel ID is not used
            ""
        }
        // setProgress(0, 0, true) makes the bar indeterminate, because the sync reports no
        // progress.
        builder = NotificationCompat.Builder(
            applicationContext,
            channelId
        ).setContentTitle(applicationContext.getString(R.string.msg_sync_offline_data))
            .setSmallIcon(R.drawable.ic_launcher).setProgress(0, 0, true)

        notifyManager.notify(NOTIFICATION_ID, builder.build())
    }

    override suspend fun doWork(): Result {
        // Check internet
        if(!connectivityProvider.hasInternet()) {
            LexLog.e(TAG, "No internet connection to sync offline data")
            // WorkManager does not retry a failure result, so this run ends here.
            return Result.failure()
        }
        showProgressNotification()
        try {
            syncEventsUseCase()
        } finally {
            // Runs even if syncEventsUseCase throws, so the progress notification does not stay
            // visible.
            hideProgressNotification()
        }
        // Reached only when the use case returns without throwing; an exception propagates after
        // the notification is cancelled.
        return Result.success()
    }

    companion object {
        private const val TAG = "SyncOfflineDataWorker"
        private const val NOTIFICATION_ID = 1102
    }
}
