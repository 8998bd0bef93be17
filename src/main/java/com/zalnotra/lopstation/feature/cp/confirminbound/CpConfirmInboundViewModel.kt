/*
 * Runs the CP confirm-inbound screen: init loads the parcels scanned into a cage and publishes
 * them as state grouped by 3PL name, cancelInbound unscans the parcels held in scannedParcels, and
 * finishInbound submits them through the finish use case. Each action runs as a coroutine in
 * viewModelScope and reports through setState for screen state or event for one-off outcomes.
 * finishInbound reads the inherited cage and scannedParcels, so both must be filled before it is
 * called. If either is empty, it emits FinishFailed and never calls the use case.
 */
package com.zalnotra.lopstation.feature.cp.confirminbound

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.feature.base.confirminbound.viewmodel.CageNotFoundException
import com.zalnotra.lopstation.feature.base.confirminbound.viewmodel.ConfirmInboundEvent
import com.zalnotra.lopstation.feature.base.confirminbound.viewmodel.ConfirmInboundState
import com.zalnotra.lopstation.feature.base.confirminbound.viewmodel.ConfirmInboundViewModel
import com.zalnotra.lopstation.feature.base.confirminbound.viewmodel.NoScannedParcelsException
import com.zalnotra.lopstation.feature.cp.confirminbound.usecase.FinishCpInboundUseCase
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.LoadCpScannedParcelsUseCase
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.UnscanCpParcelUseCase
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.util.TimeProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CpConfirmInboundViewModel
@Inject
constructor(
    private val loadCpScannedParcels: LoadCpScannedParcelsUseCase,
    private val unscanCpParcels: UnscanCpParcelUseCase,
    private val finishCpInbound: FinishCpInboundUseCase,
    private val timeProvider: TimeProvider,
) : ConfirmInboundViewModel() {

    override fun init(cage: String) {
        viewModelScope.launch {
            // Loading is set before the suspend call so the screen shows progress, and calling
            // init again restarts from Loading.
            setState(ConfirmInboundState.Loading)
            val result = loadCpScannedParcels.invoke(cage)
            when (result) {
                is Result.Success -> {
                    // Tracking numbers grouped by 3PL name
                    val data =
                        result.data.map { it.threePlName to it.trackingNumber }.groupBy { it.first }
                            .mapValues { item -> item.value.map { it.second } }
                    setState(ConfirmInboundState.LoadSuccess(cage, data))
                }
                is Result.Error -> {
                    // The throwable is kept in state so the screen can show why loading failed.
                    setState(ConfirmInboundState.LoadFailed(result.throwable))
                }
            }
        }
    }

    override fun cancelInbound() {
        viewModelScope.launch {
            // Unscanning is emitted before the call so the screen can block input while the
            // repository works.
            event(ConfirmInboundEvent.Unscanning)
            val result =
                with(unscanCpParcels) {
                    invoke(
                        scannedParcels,
                    )
                }
            when (result) {
                is Result.Success -> event(ConfirmInboundEvent.UnscanSuccess)
                is Result.Error -> event(ConfirmInboundEvent.UnscanFailed(result.throwable))
            }
        }
    }

    override fun finishInbound() {
        viewModelScope.launch {
            // The local copy makes the empty check and the later call use the same value.
            val cage = cage
            if (cage.isEmpty()) {
                event(
                    ConfirmInboundEvent.FinishFailed(CageNotFoundException()),
                )
                return@launch
            }
            val parcels = scannedParcels
            if (parcels.isEmpty()) {
                event(ConfirmInboundEvent.FinishFailed(NoScannedParcelsException()))
                return@launch
            }
            // Finishing is only emitted after both checks pass, so a rejected attempt never shows
            // progress.
            event(ConfirmInboundEvent.Finishing)
            val result =
                with(finishCpInbound) {
                    // The third argument is isOffline, and this path always passes false;
                    // processedTime is taken when the submission is made.
                    invoke(
                        cage,
                        parcels,
                        false,
                        timeProvider.currentTimeInMilliseconds(),
                    )
                }
            // On success the reported count is the size of the submitted list, not of the list
            // returned in the Result.
            when (result) {
                is Result.Success ->
                    event(ConfirmInboundEvent.FinishSuccess(parcels.size))

                is Result.Error -> event(ConfirmInboundEvent.FinishFailed(result.throwable))
            }
        }
    }
}
