/*
 * Drives an inbound scanning screen for one cage. init publishes Loading and then a success or
 * failure state from loadScannedParcels. The scan, unscan, search and clear actions each call an
 * abstract backend hook and report the outcome as one-off events. Subclasses supply data access
 * and search settings. This class owns the parcel list inside the state and keeps auto-RTS parcels
 * at its front. getRtsParcelInfo refreshes one parcel in the background: it marks the parcel as in
 * progress, then replaces it with fetched details or a failed placeholder.
 */
package com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcel
import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcelStatus
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.util.DeviceUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class InboundScannerViewModel : BaseViewModel<InboundScannerState, InboundScannerEvent>() {

    abstract fun onlySearchFullTrackingNumber(): Boolean
    abstract fun removeSearchTrackingNumber(): Boolean
    abstract suspend fun loadScannedParcels(cage: String): Result<List<ScannedParcel>>
    abstract suspend fun scanParcel(cage: String, barcode: String, scanningMethod: ScanningMethod?): Result<Pair<ScannedParcel, String?>>
    abstract suspend fun unscanParcel(barcode: String): Result<Any>
    abstract suspend fun searchParcels(text: String, searchFullTrackingNumber: Boolean): Result<List<SearchParcelData>>
    abstract suspend fun getScannedParcelInfo(barcode: String): Result<ScannedParcel?>
    abstract suspend fun clearParcels(): Result<Any>
    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun downloadAwb(trackingNumber: String) {}

    override val initialState: InboundScannerState = InboundScannerState.Init

    /**
     * Assigned only inside init's coroutine. scan reads it, so scanning before that assignment
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var cage: String

    fun init(cage: String) {
        viewModelScope.launch {
            this@InboundScannerViewModel.cage = cage

            val isSupportLaserScanner = DeviceUtils.supportLaserScanner()
            val onlySearchFullTrackingNumber = onlySearchFullTrackingNumber()
            val removeTrackingNumber = removeSearchTrackingNumber()
            // Loading carries only the flags, so any parcels from an earlier state are gone until
            // the load finishes.
            setState(InboundScannerState.Loading(isSupportLaserScanner, onlySearchFullTrackingNumber, removeTrackingNumber))
            val result = loadScannedParcels(cage)
            when (result) {
                is Result.Success -> {
                    // The camera scanner starts enabled only on devices without a laser scanner.
                    setState(
                        InboundScannerState.LoadScannedParcelsSuccess(
                            hasLaserScanner = isSupportLaserScanner,
                            enableCameraScanner = isSupportLaserScanner.not(),
                            searchFullTrackingNumber = onlySearchFullTrackingNumber,
                            disableSearch = removeTrackingNumber,
                            cage = cage,
                            parcels = result.data
                        )
                    )
                }
                is Result.Error -> {
                    setState(
                        InboundScannerState.LoadScannedParcelsFailed(
                            hasLaserScanner = isSupportLaserScanner,
                            enableCameraScanner = isSupportLaserScanner.not(),
                            searchFullTrackingNumber = onlySearchFullTrackingNumber,
                            disableSearch = removeTrackingNumber,
                            cage = cage,
                            error = result.throwable
                        )
                    )
                }
            }
        }
    }

    fun setCameraEnable(enable: Boolean) {
        // Only the Success and Failed states store the camera flag, so this has no effect during
        // Init or Loading.
        state.value?.let { setState(it.clone(cameraEnable = enable)) }
    }

    fun scan(barcode: String, scanningMethod: ScanningMethod? = null) = viewModelScope.launch {
        event(InboundScannerEvent.Scanning)

        val scannedParcels = state.value?.parcels ?: emptyList()
        // Duplicates are caught locally by tracking number, so a barcode already in the list never
        // reaches scanParcel.
        if (scannedParcels.any { it.trackingNumber == barcode }) {
            event(InboundScannerEvent.ScanDuplicate(barcode))
        } else {
            when (val result = scanParcel(cage, barcode, scanningMethod)) {
                is Result.Success -> {
                    val (scannedParcel, successMessage) = result.data
                    state.value?.let {
                        val parcels = it.parcels.toMutableList()
                        updateScannedParcel(parcels, scannedParcel)
                        // The merged list is kept only if the current state is
                        // LoadScannedParcelsSuccess. ScanSuccess is emitted either way.
                        postState(it.clone(parcels = parcels))
                    }

                    event(InboundScannerEvent.ScanSuccess(scannedParcel, successMessage))
                }
                is Result.Error -> event(InboundScannerEvent.ScanFailed(barcode, result.throwable))
            }
        }
    }

    fun unscan(barcode: String) = viewModelScope.launch {
        event(InboundScannerEvent.Unscanning)

        when (val result = unscanParcel(barcode)) {
            is Result.Success -> {
                state.value?.let {
                    val parcels = it.parcels.toMutableList()
                    // Removes every entry with this tracking number, not just the first.
                    parcels.removeAll { parcel -> parcel.trackingNumber == barcode }
                    postState(it.clone(parcels = parcels))
                }

                event(InboundScannerEvent.UnscanSuccess(barcode))
            }
            is Result.Error -> event(InboundScannerEvent.UnscanFailed(barcode, result.throwable))
        }
    }

    fun search(text: String) = viewModelScope.launch {
        // Uses false when no state has been set yet.
        val onlySearchFullTrackingNumber = state.value?.searchFullTrackingNumber ?: false
        when (val result = searchParcels(text, onlySearchFullTrackingNumber)) {
            is Result.Success -> {
                event(InboundScannerEvent.SearchParcelsSuccess(result.data))
            }
            is Result.Error -> {
                event(InboundScannerEvent.SearchParcelsFailed(result.throwable))
            }
        }
    }

    fun clear() = viewModelScope.launch {
        // Emits the same Unscanning event that unscan does.
        event(InboundScannerEvent.Unscanning)

        when (val result = clearParcels()) {
            is Result.Success -> {
                state.value?.let {
                    postState(it.clone(parcels = emptyList()))
                }
                event(InboundScannerEvent.ClearSuccess)
            }
            is Result.Error -> event(InboundScannerEvent.ClearFailed(result.throwable))
        }
    }

    /**
     * Runs on its own IO scope, not viewModelScope, so it is not cancelled when the view model is
     * cleared; it reads and sets the state on the main thread.
     */
    fun getRtsParcelInfo(barcode: String, delay: Long = 3000L) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(delay)
            var scannedParcel: ScannedParcel? = null
            withContext(Dispatchers.Main) {
                val parcels = getScannedParcels().toMutableList()
                scannedParcel = parcels.find { it.trackingNumber == barcode }
                scannedParcel?.let {
                    // If the parcel is missing or already in progress, no state is set in this
                    // first step, but the fetch below still runs.
                    if (it.status != ScannedParcelStatus.AUTO_RTS_IN_PROGRESS) {
                        scannedParcel = it.copy(status = ScannedParcelStatus.AUTO_RTS_IN_PROGRESS)
                        updateScannedParcel(parcels, scannedParcel!!)

                        state.value?.let { state ->
                            setState(state.clone(parcels = parcels))
                        }
                    }
                }
            }
            val result = getScannedParcelInfo(barcode)
            // An error and a null result both become a placeholder with status AUTO_RTS_FAILED.
            // isRtsParcel counts that status as RTS, so the placeholder stays at the top and
            // retryFailedRtsParcels picks it up again.
            scannedParcel = if (result is Result.Success && result.data != null) {
                result.data
            } else {
                ScannedParcel(
                    trackingNumber = barcode,
                    status = ScannedParcelStatus.AUTO_RTS_FAILED,
                    doType = DopInboundType.SELLER_DROP_OFF
                )
            }

            withContext(Dispatchers.Main) {
                // The state is read again because scans or unscans may have changed the list
                // during the delay and fetch. If the barcode is no longer listed,
                // updateScannedParcel adds it back.
                state.value?.let { state ->
                    val parcels = state.parcels.toMutableList()
                    updateScannedParcel(parcels, scannedParcel!!)

                    setState(state.clone(parcels = parcels))
                }
            }
        }
    }

    /**
     * Starts one independent coroutine per failed parcel, each waiting 100 ms, so the fetches run
     * concurrently rather than in sequence.
     */
    fun retryFailedRtsParcels() = getScannedParcels().filter { it.status == ScannedParcelStatus.AUTO_RTS_FAILED }
            .forEach { getRtsParcelInfo(it.trackingNumber, 100L) }

    /**
     * Every branch returns the state's parcels. Only LoadScannedParcelsSuccess can hold a
     * non-empty list; the others give the base default empty list. Returns an empty list when
     * there is no state.
     */
    fun getScannedParcels():List<ScannedParcel> {
        state.value?.let {
            return when (it) {
                is InboundScannerState.Init -> {
                    it.parcels
                }
                is InboundScannerState.Loading -> {
                    it.parcels
                }
                is InboundScannerState.LoadScannedParcelsSuccess -> {
                    it.parcels
                }
                is InboundScannerState.LoadScannedParcelsFailed -> {
                    it.parcels
                }
            }
        }
        return emptyList()
    }

    // RTS parcels are always kept at the top of the list
    internal fun updateScannedParcel(parcels: MutableList<ScannedParcel>, scannedParcel: ScannedParcel) {
        // Works in place. The RTS group is lifted out in its current order. The incoming parcel
        // replaces its old entry at the same position, or is appended to the end of its group. The
        // RTS group is then put back at the front. Example: [A, R1, B] with a new RTS parcel R2
        // gives group [R1, R2] and rest [A, B], so the result is [R1, R2, A, B].
        if (scannedParcel.isRtsParcel()) {
            val updatedRtsParcels = parcels.filter{ it.isRtsParcel() }.toMutableList()
            parcels.removeAll(updatedRtsParcels)

            val index = updatedRtsParcels.indexOfFirst { scannedParcel.trackingNumber == it.trackingNumber }
            if (index == -1) {
                updatedRtsParcels.add(scannedParcel)
            } else {
                updatedRtsParcels.removeAt(index)
                updatedRtsParcels.add(index, scannedParcel)
            }

            parcels.addAll(0, updatedRtsParcels)
        } else {
            val updatedRtsParcels = parcels.filter{ it.isRtsParcel() }.toMutableList()
            parcels.removeAll(updatedRtsParcels)
            // Drops a parcel that has lost its RTS status from the group. Updating R1 to a normal
            // status in [R1, A, B] yields [A, B, R1], because R1 is appended after the other
            // non-RTS parcels.
            updatedRtsParcels.removeAll { scannedParcel.trackingNumber == it.trackingNumber }

            val index = parcels.indexOfFirst { scannedParcel.trackingNumber == it.trackingNumber }
            if (index == -1) {
                parcels.add(scannedParcel)
            } else {
                parcels.removeAt(index)
                parcels.add(index, scannedParcel)
            }

            parcels.addAll(0, updatedRtsParcels)
        }
    }

}

/**
 * True for both auto-RTS statuses, in progress and failed. These are the parcels
 * updateScannedParcel keeps at the front.
 */
fun ScannedParcel.isRtsParcel(): Boolean {
    return status == ScannedParcelStatus.AUTO_RTS_FAILED || status == ScannedParcelStatus.AUTO_RTS_IN_PROGRESS
}
