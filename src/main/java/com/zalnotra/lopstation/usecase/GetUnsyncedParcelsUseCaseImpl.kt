/*
 * Turns the repository's unsynced sync events into parcel summaries for callers. invoke asks
 * SyncEventRepository for all unsynced events. On success it hands the list to getUnsyncedParcels,
 * which reads the tracking numbers from each event's request data according to the event type. An
 * error is passed back with the same throwable.
 */
package com.zalnotra.lopstation.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.SyncEvent
import com.zalnotra.lopstation.model.SyncEventType
import com.zalnotra.lopstation.model.SyncRequestData
import com.zalnotra.lopstation.model.UnsyncedParcels
import com.zalnotra.lopstation.repository.SyncEventRepository
import javax.inject.Inject

class GetUnsyncedParcelsUseCaseImpl @Inject constructor(
    private val syncEventRepository: SyncEventRepository
) : GetUnsyncedParcelsUseCase {

    /**
     * Builds one UnsyncedParcels per event, in the same order, so an empty event list gives an
     * empty result; status and type are copied across as they are.
     */
    private fun getUnsyncedParcels(
        events: List<SyncEvent>
    ): List<UnsyncedParcels> {
        return events.map { syncEntity ->
            UnsyncedParcels(
                trackingNumbers = when (syncEntity.type) {
                    // Each cast assumes the event type matches its request data subclass; a
                    // mismatch throws ClassCastException here rather than producing a
                    // Result.Error.
                    SyncEventType.CONFIRM_HANDOVER -> {
                        val data = syncEntity.requestData as SyncRequestData.ConfirmHandoverRequestData
                        data.scannedParcels
                    }
                    SyncEventType.MARK_LOST_FOUND -> {
                        val data = syncEntity.requestData as SyncRequestData.MarkLostFoundRequestData
                        data.trackingNumbers
                    }
                    SyncEventType.CONFIRM_CP_INBOUND -> {
                        val data = syncEntity.requestData as SyncRequestData.ConfirmCpInboundData
                        data.trackingNumbers
                    }
                    // This event carries a single tracking number, so it is wrapped in a one-item
                    // list to fit the shared field.
                    SyncEventType.SCAN_CP_INBOUND -> {
                        val data = syncEntity.requestData as SyncRequestData.ScanCpInboundData
                        listOf(data.trackingNumber)
                    }
                    else -> {
                        // Any other event type still yields an entry, but with an empty tracking
                        // number list.
                        listOf()
                    }
                },
                syncStatus = syncEntity.status,
                eventType = syncEntity.type
            )
        }
    }

    override suspend fun invoke(): Result<List<UnsyncedParcels>> {
        // The error is re-wrapped in a new Result.Error so that its type matches a list of
        // UnsyncedParcels.
        return when (val result = syncEventRepository.getAllUnsynced()) {
            is Result.Success -> {
                Result.Success(getUnsyncedParcels(
                    events = result.data,
                ))
            }
            is Result.Error -> Result.Error(result.throwable)
        }
    }
}
