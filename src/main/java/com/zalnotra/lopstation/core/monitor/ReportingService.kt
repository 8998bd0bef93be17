/*
 * Runs a foreground service that uploads logs through UploadLogUseCase and shows the outcome as
 * toasts. Each start command posts the ongoing notification and then launches one upload coroutine
 * on a main-dispatcher scope. A count of running uploads lets the service stop itself only after
 * the last upload finishes. Destroying the service cancels the scope's job, which cancels any
 * uploads still in flight. Callers start it through the companion's start.
 */
package com.zalnotra.lopstation.core.monitor

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.core.base.NotificationManager
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.usecase.UploadLogUseCase
import com.zalnotra.lopstation.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReportingService : Hilt_ReportingService() {

    @Inject
    lateinit var uploadLogUseCase: UploadLogUseCase

    /**
     * Parent job of serviceScope, so cancelling it in onDestroy cancels every coroutine that
     * startReporting launched.
     */
    private val serviceJob = Job()
    /**
     * Counts uploads that have been launched but not yet finished. It is changed only on the main
     * thread, in onStartCommand and in Main-dispatched coroutines, so no locking is needed.
     */
    private var runningUploads = 0
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command, including repeated ones, posts the notification and launches
        // another upload. START_STICKY asks the system to recreate the service if it is killed.
        startForeground(this)
        startReporting()
        return START_STICKY
    }

    private fun startForeground(context: Context) {
        // On API 26 and later a notification must name a channel, so the helper's return value is
        // used as the channel id.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager.createNotificationChannel(this, CHANNEL_ID, CHANNEL_NAME)
        } else {
            // If earlier version channel ID is not used
            ""
        }
        val notification = NotificationCompat.Builder(this, channelId)
            .setOngoing(true)
            .setContentText(context.getText(R.string.start_reporting_problem))
            .setSmallIcon(R.drawable.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()

        startForeground(REPORTING_SERVICE_ID, notification)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun startReporting() {
        // The count is raised before the coroutine launches, so it cannot reach zero while this
        // upload is pending. For example, two starts give a count of 2. The first upload to finish
        // drops it to 1 and the service keeps running; the second drops it to 0 and calls
        // stopSelf.
        runningUploads++
        serviceScope.launch {
            showMessage(getString(R.string.start_reporting_problem))
            when (val result = uploadLogUseCase.invoke()) {
                is Result.Success -> {
                    showMessage(getString(R.string.report_problem_completed))
                }
                is Result.Error -> {
                    // Falls back to the generic failure text when the throwable carries no
                    // message.
                    showMessage(result.throwable.message ?: getString(R.string.report_problem_failed))
                }
            }
            // Stops the service once the outcome is known, whether the upload succeeded or failed,
            // unless another upload is still running.
            if (--runningUploads == 0) stopSelf()
        }

    }

    private fun showMessage(msg: String) {
        baseContext.showToast(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceJob.cancel()
    }

    companion object {

        private const val CHANNEL_ID = "reporting_service"
        private const val CHANNEL_NAME = "Reporting background service"
        private const val REPORTING_SERVICE_ID = 100

        /**
         * Uses plain startService rather than startForegroundService.
         */
        fun start(context: Context) {
            val intent = Intent(context, ReportingService::class.java)
            context.startService(intent)
        }

    }

}
