/*
 * Drives the scan-search screen: each lookup launched in viewModelScope publishes LoadingShowing,
 * then a result or Error state, then LoadingHiding, all through setState from BaseViewModel. State
 * constructors take currentState(), so the laser-scanner and camera flags set in init carry
 * through every transition. setCameraEnable changes only the camera flag on whatever state is
 * present when it is called.
 */
package com.zalnotra.lopstation.feature.parcelinfo.scanning.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.parcelinfo.scanning.usecase.GetParcelsInfoUseCase
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.util.DeviceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SearchByScanningViewModel @Inject constructor(
    private val getParcelsInfoUseCase: GetParcelsInfoUseCase
) : BaseViewModel<SearchByScanningState, SearchByScanningEvent>() {

    override val initialState: SearchByScanningState = SearchByScanningState.LoadingHiding()

    init {
        // Init the camera is available or not
        val supportCamera = DeviceUtils.supportLaserScanner()
        // A device with a laser scanner starts with the camera disabled, and one without it with
        // the camera enabled; e.g. supportCamera = true gives LoadingHiding(true, false).
        setState(SearchByScanningState.LoadingHiding(supportCamera, !supportCamera))
    }

    /**
     * Falls back to initialState when state holds no value, so the copy constructors never receive
     * null.
     */
    private fun currentState(): SearchByScanningState = state.value ?: initialState

    fun getParcelByScanning(
        isDop: Boolean,
        barcode: String,
        scanningMethod: ScanningMethod? = null
    ) = viewModelScope.launch {
        setState(SearchByScanningState.LoadingShowing(currentState()))
        // Looks up by full tracking only; partialTracking keeps its empty default.
        val resultDop = getParcelsInfoUseCase.invoke(
            isDop = isDop,
            fullTracking = barcode,
            scanningMethod = scanningMethod
        )
        when (resultDop) {
            is Result.Success -> {
                // Only an exact tracking-number match counts; other parcels in the result are
                // ignored, and among duplicates the first one wins.
                val parcel = resultDop.data.firstOrNull { it.trackingNumber == barcode }
                if (parcel != null) {
                    setState(
                        SearchByScanningState.ParcelInfoSuccess(currentState(), parcel)
                    )
                } else {
                    // A successful call with no exact match, including an empty list, is reported
                    // as ParcelInfoFailed with the barcode.
                    setState(SearchByScanningState.ParcelInfoFailed(currentState(), barcode))
                }
            }

            is Result.Error -> {
                setState(SearchByScanningState.Error(currentState(), resultDop.throwable))
            }
        }
        // Runs after every branch, so observers must read the result from the preceding state,
        // since LoadingHiding carries only the two flags.
        setState(SearchByScanningState.LoadingHiding(currentState()))
    }

    /**
     * Searches by partial tracking only; fullTracking and scanningMethod use the interface
     * defaults.
     */
    fun getParcelListBySearching(isDop: Boolean, partialTracking: String) = viewModelScope.launch {
        setState(SearchByScanningState.LoadingShowing(currentState()))
        val resultDop = getParcelsInfoUseCase.invoke(
            isDop = isDop,
            partialTracking = partialTracking
        )
        when (resultDop) {
            is Result.Success -> {
                // An empty result is not treated as an error but becomes ParcelListFailed with the
                // searched text.
                if (resultDop.data.isNotEmpty()) {
                    setState(
                        SearchByScanningState.ParcelListSuccess(currentState(), resultDop.data)
                    )
                } else {
                    setState(
                        SearchByScanningState.ParcelListFailed(
                            currentState(),
                            partialTracking
                        )
                    )
                }
            }

            is Result.Error -> {
                setState(SearchByScanningState.Error(currentState(), resultDop.throwable))
            }
        }
        setState(SearchByScanningState.LoadingHiding(currentState()))
    }

    fun setCameraEnable(enable: Boolean) {
        // Does nothing while state holds no value; otherwise clone keeps the current subtype and
        // payload.
        state.value?.let { setState(it.clone(enableCamera = enable)) }
    }
}
