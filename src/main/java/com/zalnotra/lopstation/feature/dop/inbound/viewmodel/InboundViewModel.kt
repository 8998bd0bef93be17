/*
 * Drives the inbound cage-scan screen: getCages loads cages into a local cache and publishes them
 * as state, loadPendingCpParcels publishes pending parcel codes and records their count, and
 * validateCage checks a scanned code against the cache and emits a one-off event. Scans only
 * succeed after getCages has succeeded, because until then the cache is empty.
 */
package com.zalnotra.lopstation.feature.dop.inbound.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.dop.inbound.usecase.LoadPendingCpParcelsUseCase
import com.zalnotra.lopstation.model.Cage
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.usecase.GetCagesUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class InboundViewModel @Inject constructor(
    private val getCagesUseCase: GetCagesUseCase,
    private val loadPendingCpParcelsUseCase: LoadPendingCpParcelsUseCase
) : BaseViewModel<InboundState, InboundEvent>() {

    override val initialState: InboundState.NotLoaded = InboundState.NotLoaded

    /**
     * Cache of the last successful cage load. It is cleared and refilled on each success and left
     * untouched on error, so earlier cages stay valid for scans.
     */
    private val cages: MutableList<Cage> = mutableListOf()

    init {
        setState(initialState)
    }

    fun getCages() {
        viewModelScope.launch {
            setState(InboundState.Loading)
            if (state.value is InboundState.CageLoaded) {
                setState(InboundState.CageLoaded((state.value as InboundState.CageLoaded).cages))
                return@launch
            }
            val result = getCagesUseCase.invoke()
            if (result is Result.Success) {
                cages.clear()
                cages.addAll(result.data)
                setState(InboundState.CageLoaded(result.data))
            } else if (result is Result.Error) {
                setState(InboundState.CageLoadFailed(result.throwable.message))
            }
        }
    }

    fun loadPendingCpParcels() {
        viewModelScope.launch {
            val result = loadPendingCpParcelsUseCase.invoke()
            if (result is Result.Success) {
                setState(InboundState.PendingParcelsLoaded(result.data))
                pendingParcelsCount = result.data.size
            } else if (result is Result.Error) {
                setState(InboundState.PendingParcelsLoadFailed(result.throwable.message))
            }
        }
    }

    /**
     * Updated only on a successful load. A failed load keeps the previous value, which starts at
     * 0.
     */
    private var pendingParcelsCount: Int = 0
    fun getPendingParcelsCount() = pendingParcelsCount

    fun validateCage(cageCode: String) {
        viewModelScope.launch {
            // Matches exact codes only. With cached codes A1 and B2, scanning B2 emits success and
            // b2 emits failure.
            if (cages.map { it.code }.contains(cageCode)) {
                event(InboundEvent.ScanCageSuccess(cageCode))
            } else {
                event(InboundEvent.ScanCageFailed)
            }
        }
    }
}
