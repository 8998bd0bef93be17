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
import kotlinx.coroutines.launch

/**
 * I used "the Template Method Pattern".
 */
abstract class LostNFoundViewModel<T : ParcelInfo>(
    private val markParcelUseCase: MarkParcelUseCase,
    private val syncEventsUseCase: SyncEventsUseCase
) : BaseViewModel<LostNFoundState, LostNFoundEvent>() {

    override val initialState: LostNFoundState.NotLoaded = LostNFoundState.NotLoaded

    var doType: DopInboundType? = null

    /**
     * The state starts as NotLoaded before any load runs.
     */
    init {
        setState(initialState)
    }

    /**
     * An empty query and no forced refresh are the defaults; subclasses decide whether either is
     * used.
     */
    fun loadParcels(query: String = "", forceRefresh: Boolean = false) {
        // The Loading check runs before the coroutine starts, so a second call made in that gap
        // can still launch a second load.
        if (state.value is LostNFoundState.Loading) return // Prevent multiple loads at the same time
        viewModelScope.launch {
            setState(LostNFoundState.Loading)

            val syncResult = syncEventsUseCase()
            // Only a SyncLostFoundFailedException stops the load; any other sync error is ignored
            // and parcels are still fetched.
            if (syncResult is Result.Error && syncResult.throwable is SyncLostFoundFailedException) {
                setState(LostNFoundState.SyncEventsFailed(syncResult.throwable.message))
                return@launch
            }
            val result = getLostNFoundParcels(query, forceRefresh)

            when (result) {
                is Result.Success -> handleSuccess(result.data)

                is Result.Error -> setState(LostNFoundState.Failed(result.throwable.message))
            }
        }
    }

    abstract suspend fun getLostNFoundParcels(query: String, forceRefresh: Boolean = false): Result<ParcelList<T>>

    /**
     * Progress and outcome go out as one-off events, so the state stays as it is; the parcel list
     * is not reloaded here.
     */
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
     * Changing the type always forces a refresh, but the refresh is dropped if a load is already
     * running.
     */
    fun updateDoType(mode: DopInboundType?) {
        doType = mode
        loadParcels(forceRefresh = true)
    }


    abstract fun handleSuccess(data: ParcelList<T>)

}
