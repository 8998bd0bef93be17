/*
 * Drives the dashboard screen with two independent coroutine loads on viewModelScope.
 * loadDashboard writes the loading flag, info or error into CpDashboardState through updateState.
 * getUnsyncedParcels reports only a parcel count, as a CpDashboardEvent, instead of storing it in
 * state. updateIncomingPickup stores a manifest code straight away, without a coroutine.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.cp.dashboard.usecase.LoadCpDashboardUseCase
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.usecase.GetUnsyncedParcelsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class CpDashboardViewModel @Inject constructor(
    private val loadDopDashboard: LoadCpDashboardUseCase,
    private val getUnsyncedParcelsUseCase: GetUnsyncedParcelsUseCase
) :
    BaseViewModel<CpDashboardState, CpDashboardEvent>() {

    override val initialState = CpDashboardState()

    /**
     * Failures are reported as a count of zero, so observers cannot tell an error apart from an
     * empty list.
     */
    fun getUnsyncedParcels() {
        viewModelScope.launch {
            when (val result = getUnsyncedParcelsUseCase.invoke()) {
                is Result.Success -> {
                    event(CpDashboardEvent.UnsyncedParcelsLoaded(result.data.size))
                }
                is Result.Error -> {
                    event(CpDashboardEvent.UnsyncedParcelsLoaded(0))
                }
                else -> Unit
            }
        }
    }

    fun loadDashboard() {
        viewModelScope.launch {
            // Set before the suspending call so the flag covers the whole load.
            updateState { it.copy(isLoading = true) }
            when (val result = loadDopDashboard.invoke()) {
                is Result.Success -> {
                    updateState { it.copy(isLoading = false, info = result.data) }
                }
                is Result.Error -> {
                    // Earlier info stays on error, because copy only replaces isLoading and error.
                    updateState { it.copy(isLoading = false, error = result.throwable) }
                } else -> Unit
            }
        }
    }

    fun updateIncomingPickup(manifestCode: String) {
        updateState { it.copy(incomingManifest = manifestCode) }
    }
}
