/*
 * Drives the pending-parcels screen. It starts in Loading, and each loadParcels call runs the
 * injected use case in viewModelScope. The call then publishes Loading followed by either the
 * loaded list or the error, all through BaseViewModel's setState.
 */
package com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.dop.inbound.usecase.LoadPendingCpParcelsUseCase
import com.zalnotra.lopstation.model.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class CpPendingParcelsViewModel @Inject constructor(
    private val loadPendingCpParcels: LoadPendingCpParcelsUseCase,
) : BaseViewModel<CpPendingParcelsState, CpPendingParcelsEvent>() {

    override val initialState: CpPendingParcelsState = CpPendingParcelsState.Loading

    /**
     * Fetch the CP pending-parcels list.
     *
     * Moves to [CpPendingParcelsState.Loading], then to
     * [CpPendingParcelsState.LoadSuccess] or [CpPendingParcelsState.LoadFailed].
     */
    fun loadParcels() {
        // The launch is tied to viewModelScope, so the load is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            // Reset to Loading first, so a repeat call shows progress again instead of a stale
            // list or error.
            setState(CpPendingParcelsState.Loading)
            // A success carries the list in data, and an error carries its throwable, which is
            // kept as the failure cause.
            when (val result = loadPendingCpParcels()) {
                is com.zalnotra.lopstation.model.Result.Success -> {
                    setState(CpPendingParcelsState.LoadSuccess(parcels = result.data))
                }
                is com.zalnotra.lopstation.model.Result.Error -> {
                    setState(CpPendingParcelsState.LoadFailed(throwable = result.throwable))
                }
            }
        }
    }
}
