/*
 * Base view model for lost-and-found screens. Each load syncs events first, then asks the subclass
 * for parcels and passes a successful list to the subclass, which picks the loaded state. Marking
 * a parcel reports progress and outcome through one-shot events and leaves the state alone.
 */
package com.zalnotra.lopstation.feature.lostnfound.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase
import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.isLost
import com.zalnotra.lopstation.usecase.SyncEventsUseCase
import com.zalnotra.lopstation.usecase.SyncLostFoundFailedException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * I used "the Template Method Pattern".
 */
abstract class LostNFoundViewModel<T : ParcelInfo>(
    private val markParcelUseCase: MarkParcelUseCase,
    private val syncEventsUseCase: SyncEventsUseCase
) : BaseViewModel<LostNFoundState, LostNFoundEvent>() {

    override val initialState: LostNFoundState.NotLoaded = LostNFoundState.NotLoaded

    /**
     * Set by updateDoType before it reloads; the code in this class never reads it.
     */
    var doType: DopInboundType? = null

    private var loadJob: Job? = null

    init {
        setState(initialState)
    }

    fun loadParcels(query: String = "", forceRefresh: Boolean = false) {
        // While a load runs, a second call is dropped, along with its query and forceRefresh, so
        // neither takes effect.
        if (loadJob?.isActive == true) return // Prevent multiple loads at the same time
        loadJob = viewModelScope.launch {
            setState(LostNFoundState.Loading)

            val syncResult = syncEventsUseCase()
            // Only a SyncLostFoundFailedException stops the load. Any other sync error is ignored,
            // and parcels are fetched anyway.
            if (syncResult is Result.Error && syncResult.throwable is SyncLostFoundFailedException) {
                setState(LostNFoundState.SyncEventsFailed(syncResult.throwable.message))
                return@launch
            }
            val result = getLostNFoundParcels(query, forceRefresh)

            // Failed carries only the throwable's message, so the state may hold null when the
            // error has no message.
            when (result) {
                is Result.Success -> handleSuccess(result.data)

                is Result.Error -> setState(LostNFoundState.Failed(result.throwable.message))
            }
        }
    }

    abstract suspend fun getLostNFoundParcels(query: String, forceRefresh: Boolean = false): Result<ParcelList<T>>

    fun markParcelAsLostOrFound(parcel: T) {
        viewModelScope.launch {
            event(LostNFoundEvent.ShowLoading)
            val result = markParcelUseCase(parcel)
            when (result) {
                is Result.Success -> event(LostNFoundEvent.MarkSuccess(parcel.isLost()))
                is Result.Error -> event(LostNFoundEvent.MarkFailed(result.throwable.message))
            }
        }
    }

    /**
     * Changing the type always forces a refresh. A load already running is let finish (its offline
     * event sync must not be cut off midway), then the list is loaded again for the latest type.
     */
    fun updateDoType(mode: DopInboundType?) {
        doType = mode
        // The job is captured before launching, so the join waits for the load that was running at
        // the time of the call.
        val running = loadJob
        viewModelScope.launch {
            running?.join()
            loadParcels(forceRefresh = true)
        }
    }


    abstract fun handleSuccess(data: ParcelList<T>)

}
