/*
 * Marks parcels lost or found. When online it calls the remote mark on the CP or DOP repository.
 * When offline it marks them locally and queues a MARK_LOST_FOUND sync event. The single-parcel
 * overload funnels into the list overload, and the sync-request overload sends a queued request to
 * the matching repository.
 */
package com.zalnotra.lopstation.feature.lostnfound.usecase

import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.SyncEventType
import com.zalnotra.lopstation.model.SyncRequestData
import com.zalnotra.lopstation.model.isLost
import com.zalnotra.lopstation.repository.CpParcelRepository
import com.zalnotra.lopstation.repository.DopParcelRepository
import com.zalnotra.lopstation.repository.SyncEventRepository
import com.zalnotra.lopstation.util.TimeProvider
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider
import javax.inject.Inject

class MarkParcelUseCaseImpl @Inject constructor(
    private val dopParcelRepository: DopParcelRepository,
    private val cpParcelRepository: CpParcelRepository,
    private val syncEventRepository: SyncEventRepository,
    private val connectivityProvider: ConnectivityProvider,
    private val timeProvider: TimeProvider
) : MarkParcelUseCase {

    /**
     * Save sync event for marking parcels
     *
     * @param parcel tracking numbers of the marked parcels
     */
    private suspend fun saveMarkParcelEvent(parcel: List<String>, isCp: Boolean, isLost: Boolean): Result<Any> {
        // The request carries the same flags used for the local mark, and its processedTime
        // records when the mark happened offline.
        val data = SyncRequestData.MarkLostFoundRequestData().apply {
            trackingNumbers = parcel
            this.isLost = isLost
            this.isCp = isCp
            processedTime = timeProvider.currentTimeInMilliseconds()
        }
        return syncEventRepository.insert(SyncEventType.MARK_LOST_FOUND, data)
    }

    override suspend operator fun invoke(parcel: ParcelInfo): Result<Any> {
        // Only a CpParcel is routed to the CP repository; every other ParcelInfo goes to DOP.
        return invoke(listOf(parcel.trackingNumber), parcel is CpParcel, parcel.isLost())
    }

    override suspend fun invoke(trackingNumbers: List<String>, isCp: Boolean, isLost: Boolean): Result<Any> {
        // Online marks return the repository result directly and queue no sync event.
        return if (connectivityProvider.hasInternet()) {
            if (!isCp) dopParcelRepository.markParcelsInRemote(trackingNumbers, isLost)
            else cpParcelRepository.markParcelsInRemote(trackingNumbers, isLost)
        } else {
            // Offline: mark locally and queue a sync event
            if (isCp) cpParcelRepository.markParcelsInLocal(trackingNumbers, isLost)
            else dopParcelRepository.markParcelsInLocal(trackingNumbers, isLost)
            // The local mark's result is discarded, so the caller sees only whether the event
            // insert succeeded.
            saveMarkParcelEvent(trackingNumbers, isCp, isLost)
        }
    }

    override suspend fun invoke(data: SyncRequestData.MarkLostFoundRequestData): Result<Any> {
        // Routing follows the isCp flag stored in the queued request, matching the repository
        // chosen when the mark was made.
        return if (data.isCp) cpParcelRepository.syncMarkParcels(data)
        else dopParcelRepository.syncMarkParcels(data)
    }
}
