/*
 * Deletes old AWB files through FileHelper while an indeterminate notification is shown on the
 * channel defined by DownloadOfflineDataWorker. doWork shows the notification, cleans up and then
 * cancels it, all in sequence, and returns success whenever the cleanup returns. If the cleanup
 * throws, the exception leaves doWork without producing Result.failure, and the notification is
 * never cancelled.
 */
package com.zalnotra.lopstation.worker

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.util.FileHelper

class StaleDataRemovalWorker(appContext: Context, workerParams: WorkerParameters)
    : CoroutineWorker(appContext, workerParams) {

    private val notifyManager: NotificationManager
    /**
     * Assigned and read only within showProgressNotification.
     */
    private lateinit var builder: NotificationCompat.Builder

    init {
        notifyManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private fun hideProgressNotification() {
        notifyManager.cancel(NOTIFICATION_ID)
    }

    private fun removeStaleFiles() {
        (FileHelper(applicationContext)).cleanAwbFiles()
    }

    private fun showProgressNotification() {
        val channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Reuses the download worker's channel constants, so both workers' notifications
                // are grouped under one channel.
                com.zalnotra.lopstation.core.base.NotificationManager.createNotificationChannel(
                    applicationContext,
                    DownloadOfflineDataWorker.CHANNEL_ID,
                    DownloadOfflineDataWorker.CHANNEL_NAME
                )
            } else {
                ""
            }

        builder = NotificationCompat.Builder(applicationContext, channelId)

        builder.setContentTitle(applicationContext.getString(R.string.msg_clean_stale_data))
            .setSmallIcon(R.drawable.ic_launcher)
            .setProgress(0, 0, true)

        notifyManager.notify(NOTIFICATION_ID, builder.build())
    }

    override suspend fun doWork(): Result {
        // Show progress
        showProgressNotification()

        // try and remove old AWB files
        removeStaleFiles()

        // Hide progress
        hideProgressNotification()

        return Result.success()
    }

    companion object {
        private const val TAG = "StaleDataRemovalWorker"
        /**
         * Its own id, so this progress notification does not overwrite the download worker's
         * notification under 1101.
         */
        private const val NOTIFICATION_ID = 1105
    }
}
