/*
 * Drives the confirm-inbound screen for DOP parcels. init loads the parcels scanned into a cage
 * under the current inbound mode and publishes them as state, grouped by merchant. cancelInbound
 * sends the scanned parcels to be unscanned, and finishInbound submits them to complete the
 * inbound. Load progress goes through setState, while unscan and finish outcomes are emitted as
 * one-off events, each from a coroutine on viewModelScope. The mode starts as seller drop-off, so
 * updateDoType should run before init or finishInbound for them to use another mode.
 */
package com.zalnotra.lopstation.feature.dop.confirminbound

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.feature.base.confirminbound.viewmodel.CageNotFoundException
import com.zalnotra.lopstation.feature.base.confirminbound.viewmodel.ConfirmInboundEvent
import com.zalnotra.lopstation.feature.base.confirminbound.viewmodel.ConfirmInboundState
import com.zalnotra.lopstation.feature.base.confirminbound.viewmodel.ConfirmInboundViewModel
import com.zalnotra.lopstation.feature.base.confirminbound.viewmodel.NoScannedParcelsException
import com.zalnotra.lopstation.feature.dop.confirminbound.usecase.FinishDopInboundUseCase
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.LoadDopScannedParcelsUseCase
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.UnscanDopParcelUseCase
import com.zalnotra.lopstation.model.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class DopConfirmInboundViewModel @Inject constructor(
    private val loadDopScannedParcels: LoadDopScannedParcelsUseCase,
    private val unscanDopParcels: UnscanDopParcelUseCase,
    private val finishDopInbound: FinishDopInboundUseCase,
) : ConfirmInboundViewModel() {

    /**
     * Inbound mode.
     */
    private var doType: DopInboundType = DopInboundType.SELLER_DROP_OFF

    /**
     * Sets Loading before the fetch so the screen can show progress, then replaces it with either
     * LoadSuccess or LoadFailed.
     */
    override fun init(cage: String) {
        viewModelScope.launch {
            setState(ConfirmInboundState.Loading)

            when (val result = loadDopScannedParcels(cage, doType)) {
                is Result.Success -> {
                    // Groups tracking numbers by merchant name and keeps the order in which
                    // merchants first appear: (A,T1),(B,T2),(A,T3) becomes {A=[T1,T3], B=[T2]}.
                    val parcels = result.data
                        .map { it.merchantName to it.trackingNumber }
                        .groupBy(keySelector = { it.first },
                            valueTransform = { it.second })

                    setState(
                        ConfirmInboundState.LoadSuccess(
                            cage = cage,
                            parcels = parcels
                        )
                    )
                }

                is Result.Error -> {
                    setState(ConfirmInboundState.LoadFailed(result.throwable))
                }
            }
        }
    }

    override fun cancelInbound() {
        viewModelScope.launch {
            event(ConfirmInboundEvent.Unscanning)
            // Unscanning is emitted before the call, and then UnscanSuccess or UnscanFailed with
            // the error follows.
            when (val result = unscanDopParcels(scannedParcels)) {
                is Result.Success -> {
                    event(ConfirmInboundEvent.UnscanSuccess)
                }
                is Result.Error -> {
                    event(ConfirmInboundEvent.UnscanFailed(result.throwable))
                }
            }
        }
    }

    override fun finishInbound() {
        viewModelScope.launch {
            // The cage and the scanned parcels are read once into locals, so the checks, the
            // request and the reported count all use the same values. An empty cage or an empty
            // list fails early, before Finishing is emitted and without calling the use case.
            val currentCage = cage
            if (currentCage.isEmpty()) {
                event(ConfirmInboundEvent.FinishFailed(CageNotFoundException()))
                return@launch
            }
            val trackingNumbers = scannedParcels
            if (trackingNumbers.isEmpty()) {
                event(ConfirmInboundEvent.FinishFailed(NoScannedParcelsException()))
                return@launch
            }
            event(ConfirmInboundEvent.Finishing)
            when (val result = finishDopInbound(
                cage = currentCage,
                trackingNumbers = trackingNumbers,
                mode = doType)) {
                is Result.Success -> {
                    // The count is the number of tracking numbers sent: 3 scanned parcels give
                    // FinishSuccess(3).
                    event(ConfirmInboundEvent.FinishSuccess(trackingNumbers.size))
                }
                is Result.Error -> {
                    event(ConfirmInboundEvent.FinishFailed(result.throwable))
                }
                // The use case's return type allows null, and in that case no event follows
                // Finishing.
                null -> Unit
            }
        }
    }

    /**
     * Replaces the mode used by later init and finishInbound calls. Until this is called, seller
     * drop-off is used.
     */
    fun updateDoType(mode: DopInboundType) {
        doType = mode
    }
}
