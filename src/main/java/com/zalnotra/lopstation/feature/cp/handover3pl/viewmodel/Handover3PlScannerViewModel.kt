/*
 * Runs the parcel-handover scanner screen. Each action launches a coroutine on viewModelScope that
 * calls a use case, emits a progress event, and then emits an outcome event. On success, it
 * replaces the state with one rebuilt from the returned Scan3PlParcelData. State holds the current
 * ThreePl and an ordered map from barcode to a scanned flag, and the scanned and unscanned lists
 * are filtered from that map. The laser and camera flags are set once at init and carried through
 * every rebuild.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.Scan3PlParcelUseCase
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.SearchCpParcelsToHandoverUseCase
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.Unscan3PlParcelUseCase
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.model.ThreePl
import com.zalnotra.lopstation.repository.Scan3PlParcelData
import com.zalnotra.lopstation.util.DeviceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class Handover3PlScannerViewModel @Inject constructor(
    private val searchCpParcelsToHandover: SearchCpParcelsToHandoverUseCase,
    private val scan3PlParcel: Scan3PlParcelUseCase,
    private val unscan3PlParcels: Unscan3PlParcelUseCase,
    private val markParcelsUseCase: MarkParcelUseCase
) :
    BaseViewModel<Handover3PlScannerState, Handover3PlScannerEvent>() {

    override val initialState: Handover3PlScannerState = Handover3PlScannerState()

    /**
     * Copies the scanner flags from the current state, using false for the laser and true for the
     * camera if the state is null, because Scan3PlParcelData does not carry them. Wrapping the map
     * in a new LinkedHashMap gives the state its own map with the source's iteration order.
     */
    private fun toState(scanData: Scan3PlParcelData): Handover3PlScannerState {
        return Handover3PlScannerState(
            hasLaserScanner = state.value?.hasLaserScanner ?: false,
            enableCameraScanner = state.value?.enableCameraScanner ?: true,
            three3Pl = scanData.threePl,
            handoverParcels = LinkedHashMap(scanData.handoverParcels)
        )
    }

    init {
        // Laser support sets both flags: a device with a laser scanner starts with the camera off,
        // and one without starts with it on.
        DeviceUtils.supportLaserScanner().let {
            setState(
                initialState.copy(
                    hasLaserScanner = it,
                    enableCameraScanner = !it
                )
            )
        }
    }

    /**
     * Search never changes state; results reach the screen only through events.
     */
    fun search(query: String): Job {
        return viewModelScope.launch {
            when (val result = searchCpParcelsToHandover(query)) {
                is Result.Success -> {
                    event(Handover3PlScannerEvent.SearchParcelsSuccess(result.data))
                }
                is Result.Error -> {
                    event(Handover3PlScannerEvent.SearchParcelsFailed(result.throwable))
                }
            }
        }
    }

    fun get3Pl(): ThreePl? {
        return state.value?.three3Pl
    }

    fun getUnscannedParcels(): List<String> {
        // Entries flagged false are unscanned, and the keys keep the map's insertion order.
        // Returns an empty list while the state is null.
        return state.value?.handoverParcels?.filter { !it.value }?.keys?.toList() ?: listOf()
    }

    fun getScannedParcels(): List<String> {
        return state.value?.handoverParcels?.filter { it.value }?.keys?.toList() ?: listOf()
    }

    fun scan(barcode: String, scanningMethod: ScanningMethod? = null) {
        viewModelScope.launch {
            // A barcode already flagged true is rejected before the Scanning event and the use
            // case call. A barcode that is listed but unscanned still goes through.
            if (getScannedParcels().contains(barcode)) {
                event(Handover3PlScannerEvent.ScanDuplicate(barcode))
                return@launch
            }
            event(Handover3PlScannerEvent.Scanning)
            // Passes the current ThreePl's code, which is null until the state holds one.
            when (
                val result = scan3PlParcel(
                    state.value?.three3Pl?.code,
                    barcode,
                    scanningMethod
                )
            ) {
                is Result.Success -> {
                    // State is set before ScanSuccess, so handlers of that event read the updated
                    // lists.
                    setState(toState(result.data))
                    event(Handover3PlScannerEvent.ScanSuccess(result.data))
                }
                is Result.Error -> event(Handover3PlScannerEvent.ScanFailed(barcode, result.throwable))
            }
        }
    }

    /**
     * Sends every scanned barcode in one call, or an empty list if nothing is scanned.
     */
    fun clear(): Job {
        return viewModelScope.launch {
            event(Handover3PlScannerEvent.Unscanning)
            when (
                val result = unscan3PlParcels(
                    state.value?.handoverParcels?.filter { it.value }?.keys?.toList()
                        ?: listOf()
                )
            ) {
                is Result.Success -> {
                    setState(toState(result.data))
                    event(Handover3PlScannerEvent.ClearSuccess)
                }
                is Result.Error -> event(Handover3PlScannerEvent.ClearFailed(result.throwable))
            }
        }
    }

    /**
     * Passes a single barcode to the same use case that clear calls with a list, without first
     * checking whether that barcode is scanned.
     */
    fun unscan(barcode: String): Job {
        return viewModelScope.launch {
            event(Handover3PlScannerEvent.Unscanning)
            when (
                val result = unscan3PlParcels(
                    barcode
                )
            ) {
                is Result.Success -> {
                    setState(toState(result.data))
                    event(Handover3PlScannerEvent.UnscanSuccess(barcode))
                }
                is Result.Error -> event(Handover3PlScannerEvent.UnscanFailed(barcode, result.throwable))
            }
        }
    }

    /**
     * Leaves state unchanged and reports the outcome only through events.
     */
    fun markLost(unscannedParcels: List<String>): Job {
        return viewModelScope.launch {
            event(Handover3PlScannerEvent.MarkingLost)
            when (
                val result = markParcelsUseCase(
                    unscannedParcels,
                    isCp = true,
                    isLost = false
                )
            ) {
                is Result.Success -> event(Handover3PlScannerEvent.MarkLostSuccess)
                is Result.Error -> event(Handover3PlScannerEvent.MarkLostFailed(result.throwable))
            }
        }
    }

    fun setCameraEnable(enable: Boolean) {
        // Does nothing while the state is null.
        state.value?.let {
            setState(it.copy(enableCameraScanner = enable))
        }
    }
}
