/*
 * Refreshes the locally stored parcel and cage data for the account's current station as a
 * WorkManager coroutine job, showing a notification while it runs. The init block takes the
 * account manager and repositories from a Hilt entry point and resolves the station there, so a
 * missing station makes construction throw IllegalArgumentException before doWork runs. doWork
 * shows an indeterminate progress notification, runs the CP steps, the DOP steps or both depending
 * on the station flags, and then downloads cages. Success cancels the notification, while any
 * exception swaps it for an error notification and reports failure.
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
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.repository.CpParcelRepository
import com.zalnotra.lopstation.repository.DopParcelRepository
import com.zalnotra.lopstation.repository.StationRepository
import dagger.hilt.android.EntryPointAccessors

class DownloadOfflineDataWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams)
{
    private val accountMgr: AccountMgr
    private val cpParcelRepository: CpParcelRepository
    private val dopParcelRepository: DopParcelRepository
    private val stationRepository: StationRepository
    private val notifyManager: NotificationManager
    /**
     * Assigned only in showProgressNotification; showErrorNotification reuses it, so calling that
     * first would throw UninitializedPropertyAccessException.
     */
    private lateinit var builder: NotificationCompat.Builder

    // station of the current account
    private var currentStation: Station

    init {
        // The worker is built from only a context and parameters, so its dependencies come from
        // the application-level Hilt entry point rather than constructor injection.
        val appEntryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            WorkerEntryPoint::class.java
        )

        accountMgr = appEntryPoint.accountMgr()

        // Station info
        currentStation = accountMgr.getCurrentStation() ?: throw IllegalArgumentException("Invalid station info!")

        cpParcelRepository = appEntryPoint.cpParcelRepository()
        dopParcelRepository = appEntryPoint.dopParcelRepository()
        stationRepository = appEntryPoint.stationRepository()

        notifyManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private fun hideProgressNotification() {
        // Uses the same id as the progress notification, so this removes it.
        notifyManager.cancel(NOTIFICATION_ID)
    }

    private fun showErrorNotification() {
        // Posting under the same id replaces the progress notification in place, and
        // setProgress(0, 0, false) removes its bar.
        builder.setContentTitle(applicationContext.getString(R.string.msg_download_offline_data_failed))
            .setProgress(0, 0, false)

        notifyManager.notify(NOTIFICATION_ID, builder.build())
    }

    private fun showProgressNotification() {
        // Notification channels exist only from Android O, so the shared helper creates the
        // channel there and its result becomes the builder's channel id.
        val channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                com.zalnotra.lopstation.core.base.NotificationManager.createNotificationChannel(
                    applicationContext, CHANNEL_ID, CHANNEL_NAME
                )
            } else {
                ""
            }

        builder = NotificationCompat.Builder(applicationContext, channelId)

        builder.setContentTitle(applicationContext.getString(R.string.title_download_offline_data))
            .setSmallIcon(R.drawable.ic_launcher)
            .setProgress(0, 0, true)

        notifyManager.notify(NOTIFICATION_ID, builder.build())
    }

    override suspend fun doWork(): Result {
        showProgressNotification()

        // The first step that throws skips every step after it, and CP parcels already deleted by
        // then are not restored here.
        try {
            // The two flags are checked independently: a station flagged as both runs both blocks,
            // and one flagged as neither only downloads cages.
            if (currentStation.isCp) {
                // Delete all earlier downloaded data
                cpParcelRepository.deleteAllLocalParcels()
                LexLog.i(TAG, "Delete all local parcels")

                // Fetch all parcels to handover
                cpParcelRepository.searchParcelsToHandover("")
                LexLog.i(TAG, "Downloaded parcels to handover")

                // Fetch all inbounded parcels
                cpParcelRepository.fetchAllInboundedParcels()
                LexLog.i(TAG, "Downloaded CP inbounded parcels")

                // Fetch all lost parcels
                cpParcelRepository.getLostParcels()
                LexLog.i(TAG, "Downloaded CP lost parcels")

                // Fetch all pending parcels
                cpParcelRepository.getPendingParcels()
                LexLog.i(TAG, "Downloaded CP pending parcels")

                cpParcelRepository.searchParcelsToCollect("")
                LexLog.i(TAG, "Downloaded parcels to collect")
            }

            if (currentStation.isDop) {
                // Fetch all inbounded parcels
                dopParcelRepository.fetchAllInboundedParcels(null)
                LexLog.i(TAG, "Downloaded DOP inbounded parcels")

                // Download all lost parcels
                dopParcelRepository.getLostParcels(null)
                LexLog.i(TAG, "Downloaded DOP lost parcels")
            }

            // Download cage metadata
            stationRepository.getCages()
            LexLog.i(TAG, "Downloaded cages")

            // The notification is cancelled only on this path; on failure the error notification
            // stays visible.
            hideProgressNotification()

            return Result.success()
        } catch (e: Exception) {
            showErrorNotification()
            return Result.failure()
        }
    }

    companion object {
        /**
         * Public so that StaleDataRemovalWorker posts on the same channel.
         */
        const val CHANNEL_ID = "offline-mode"
        const val CHANNEL_NAME = "Offline Mode"
        private const val TAG = "DownloadOfflineDataWorker"
        /**
         * Differs from the cleanup worker's 1105, so the two notifications do not replace each
         * other.
         */
        private const val NOTIFICATION_ID = 1101
    }
}
