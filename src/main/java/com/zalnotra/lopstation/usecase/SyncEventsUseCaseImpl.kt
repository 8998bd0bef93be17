/*
 * Replays queued offline actions through their use cases once the device has internet. invoke
 * checks connectivity, loads the unsynced events from the repository, and hands each one to
 * syncEvent, which picks the use case by event type. A successful event is deleted, and a failed
 * one is marked SYNCED_FAILED. A failed event is deleted once it is older than the retry limit.
 * Besides a missing connection, only lost-and-found failures reach the caller as errors.
 */
package com.zalnotra.lopstation.usecase

import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.feature.collect.detail.usecase.ConfirmCollectUseCase
import com.zalnotra.lopstation.feature.collect.fail.usecase.FailCollectionUseCase
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.usecase.ConfirmHandoverUseCase
import com.zalnotra.lopstation.feature.cp.confirminbound.usecase.FinishCpInboundUseCase
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.ScanCpParcelUseCase
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.SyncEvent
import com.zalnotra.lopstation.model.SyncEventStatus
import com.zalnotra.lopstation.model.SyncEventType
import com.zalnotra.lopstation.model.SyncRequestData
import com.zalnotra.lopstation.repository.SyncEventRepository
import com.zalnotra.lopstation.util.TimeProvider
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider

import javax.inject.Inject

/**
 * Each injected use case handles one event type, and the repository both supplies the pending
 * events and records their outcome.
 */
class SyncEventsUseCaseImpl @Inject constructor(
    private val syncEventRepository: SyncEventRepository,
    private val confirmHandover: ConfirmHandoverUseCase,
    private val markParcelUseCase: MarkParcelUseCase,
    private val finishCpInbound: FinishCpInboundUseCase,
    private val confirmCollect: ConfirmCollectUseCase,
    private val failCollect: FailCollectionUseCase,
    private val scanCpParcel: ScanCpParcelUseCase,
    private val connectivityProvider: ConnectivityProvider,
    private val timeProvider: TimeProvider
) : SyncEventsUseCase {

    /**
     * Runs one event through its use case, then deletes the event on success or marks it
     * SYNCED_FAILED on error, and returns the result, which may be wrapped.
     */
    private suspend fun syncEvent(event: SyncEvent): Result<Any> {
        var result = when (event.type) {
            SyncEventType.CONFIRM_HANDOVER -> {
                // The cast assumes requestData matches the event type; a mismatch throws
                // ClassCastException, which nothing in this class catches.
                val requestData = event.requestData as SyncRequestData.ConfirmHandoverRequestData
                LexLog.i(TAG, "Syncing confirm handover: $requestData")
                // Passes the event's recorded time as processedTime, with isOffline = true, so the
                // use case receives when the action was recorded rather than the replay time.
                confirmHandover(
                    threePlCode = requestData.threePlCode,
                    scannedParcels = requestData.scannedParcels,
                    courierId = requestData.courierId,
                    courierName = requestData.courierName,
                    signaturePath = requestData.signaturePath,
                    processedTime = event.time,
                    isOffline = true
                )
            }

            SyncEventType.MARK_LOST_FOUND -> {
                val requestData = event.requestData as SyncRequestData.MarkLostFoundRequestData
                LexLog.i(TAG, "Syncing mark lost/found parcel: $requestData")
                markParcelUseCase(requestData)
            }

            SyncEventType.CONFIRM_CP_INBOUND -> {
                val requestData = event.requestData as SyncRequestData.ConfirmCpInboundData
                LexLog.i(TAG, "Syncing confirm CP inbound: $requestData")
                // Its success data is collapsed to Success(Unit) below, so the original event is
                // deleted even when some numbers were rejected.
                val result = finishCpInbound(
                    cage = requestData.cage,
                    trackingNumbers = requestData.trackingNumbers,
                    isOffline = true,
                    processedTime = event.time
                )
                when (result) {
                    is Result.Success -> {
                        // Tracking numbers returned here were not accepted; queue them as a new failed event
                        if (result.data.isNotEmpty()) {
                            // The follow-up event carries only the rejected numbers under the same
                            // cage, e.g. sending 5 with 2 rejected queues a new event holding
                            // those 2.
                            val syncRequestData = SyncRequestData.ConfirmCpInboundData()
                            syncRequestData.cage = requestData.cage
                            syncRequestData.trackingNumbers = result.data
                            syncEventRepository.insert(
                                SyncEventType.CONFIRM_CP_INBOUND,
                                syncRequestData,
                                SyncEventStatus.SYNCED_FAILED
                            )
                        }
                        Result.Success(Unit)
                    }

                    is Result.Error -> Result.Error(result.throwable)
                }
            }

            SyncEventType.SCAN_CP_INBOUND -> {
                val requestData = event.requestData as SyncRequestData.ScanCpInboundData
                LexLog.i(TAG, "Syncing scan CP parcel: $requestData")
                scanCpParcel(
                    cage = requestData.cage,
                    trackingNumber = requestData.trackingNumber
                )
            }

            // Unknown events always fail, so they stay SYNCED_FAILED until the age check in invoke
            // deletes them.
            SyncEventType.UNKNOWN -> Result.Error(Throwable("Unknown event type"))
        }

        when (result) {
            is Result.Success -> {
                syncEventRepository.delete(event.id)
                LexLog.i(TAG, "Sync success: $event")
            }

            is Result.Error -> {
                // Lost-and-found errors are wrapped so that invoke can tell them apart from other
                // failures by exception type.
                syncEventRepository.updateStatus(event.id, SyncEventStatus.SYNCED_FAILED)
                if (event.type == SyncEventType.MARK_LOST_FOUND) {
                    result = Result.Error(SyncLostFoundFailedException(result.throwable))
                }
                LexLog.e(TAG, "Sync failed: $event", result.throwable)
            }
        }
        return result
    }

    /**
     * The delete outcome is only logged, and the caller carries on either way.
     */
    private suspend fun deleteEvent(event: SyncEvent) {
        val result = syncEventRepository.delete(event.id)
        when (result) {
            is Result.Success -> LexLog.i(TAG, "Delete event success: $event")
            is Result.Error -> LexLog.e(TAG, "Delete event failed: $event", result.throwable)
        }
    }

    /**
     * Events are processed one at a time, in the order getAllUnsynced returns them, and a failing
     * event does not stop the rest.
     */
    override suspend fun invoke(): Result<Any> {
        if (!connectivityProvider.hasInternet()) {
            LexLog.e(TAG, "No internet connection to sync offline data")
            return Result.Error(NoInternetException())
        }
        val getResult = syncEventRepository.getAllUnsynced()
        var lostFoundFailure: Result.Error<Any>? = null
        if (getResult is Result.Success) {
            getResult.data.forEach { event ->
                val syncResult = syncEvent(event)
                if (syncResult is Result.Error) {
                    // When several lost-and-found events fail, the error from the last one is
                    // returned.
                    if (syncResult.throwable is SyncLostFoundFailedException) lostFoundFailure = syncResult
                    // Age is measured from the event's recorded time: an event that fails 15 days
                    // after it was recorded is deleted, while one failing at 13 days stays for the
                    // next run.
                    if (timeProvider.currentTimeInMilliseconds() - event.time >= MAX_SYNC_RETRY_TIME) {
                        deleteEvent(event)
                    }
                }
            }
        }

        // Success once online, unless a lost-and-found event failed: lost & found tells of that;
        // other per-event outcomes live only in the repository status and the log.
        return lostFoundFailure ?: Result.Success(Unit)
    }

    companion object {
        private const val TAG = "SyncEventsUseCaseImpl"

        // 14 days in milliseconds
        private const val MAX_SYNC_RETRY_TIME = 1209600000
    }
}
