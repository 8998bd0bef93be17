/*
 * Backs the 3PL handover confirmation: each action launches a coroutine in viewModelScope, emits
 * an in-progress event, then awaits one use case and maps its Result to a success or failure
 * event. Cancelling unscans the listed parcels, while finishing submits them with the courier
 * details and a signature path.
 */
package com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.usecase.ConfirmHandoverUseCase
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.Unscan3PlParcelUseCase
import com.zalnotra.lopstation.model.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmHandoverViewModel @Inject constructor(
    private val confirmHandover: ConfirmHandoverUseCase,
    private val unscan3PlParcels: Unscan3PlParcelUseCase,
) : BaseViewModel<ConfirmHandoverState, ConfirmHandoverEvent>() {

    override val initialState: ConfirmHandoverState = ConfirmHandoverState.Loading

    fun cancelHandover(parcels: List<String>) {
        viewModelScope.launch {
            // Unscanning is emitted before the suspend call, so the screen hears of the pending
            // request before any result arrives.
            event(ConfirmHandoverEvent.Unscanning)
            when (val result = unscan3PlParcels(parcels)) {
                is Result.Success -> event(ConfirmHandoverEvent.ClearSuccess)
                is Result.Error -> event(ConfirmHandoverEvent.ClearFailed(result.throwable))
            }
        }
    }

    fun finishHandover(
        threePlCode: String,
        scannedParcels: List<String>,
        courierId: String,
        courierName: String,
        signaturePath: String,
    ) {
        viewModelScope.launch {
            event(ConfirmHandoverEvent.Finishing)
            // The arguments are passed by position in the use case's declared order, and a failure
            // event carries the throwable from Result.Error.
            when (val result = confirmHandover(
                threePlCode,
                scannedParcels,
                courierId,
                courierName,
                signaturePath
            )) {
                is Result.Success -> event(ConfirmHandoverEvent.FinishSuccess)
                is Result.Error -> event(ConfirmHandoverEvent.FinishFailed(result.throwable))
            }
        }
    }
}
