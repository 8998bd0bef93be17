/*
 * Adapts the generic inbound scanner view model to drop-off parcels. Load, scan, unscan and search
 * calls are forwarded to drop-off use cases or the repository, with the current drop-off type
 * attached where the call takes one, and the results are mapped into ScannedParcel. Parcels that
 * come back unprocessed are treated as pending return-to-sender: getScannedParcelInfo counts how
 * often each one is seen unprocessed in autoRtsMap and marks it AUTO_RTS_FAILED once the retry
 * limit is reached. updateDoType should run before scanning, because every type-dependent call
 * reads that field. AWB printing and the confirm check report their outcome as events, not return
 * values.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.api.response.PrintAwbResponse
import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcel
import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcelStatus
import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.InboundScannerEvent
import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.InboundScannerState
import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.InboundScannerViewModel
import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.SearchParcelData
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.LoadDopScannedParcelsUseCase
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.ScanDopParcelUseCase
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.SearchDopParcelsUseCase
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.UnscanDopParcelUseCase
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.repository.DopParcelRepository
import com.zalnotra.lopstation.util.FeatureToggle
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class DopInboundScannerViewModel @Inject constructor(
    private val loadDopScannedParcels: LoadDopScannedParcelsUseCase,
    private val scanDopParcel: ScanDopParcelUseCase,
    private val unscanDopParcel: UnscanDopParcelUseCase,
    private val searchDopParcels: SearchDopParcelsUseCase,
    private val dopParcelRepository: DopParcelRepository,
    private val featureToggle: FeatureToggle,
) : InboundScannerViewModel() {

    /**
     * Maps a tracking number to the number of unprocessed sightings after the first one; an entry
     * is dropped as soon as that parcel is reported SCANNED.
     */
    private val autoRtsMap = mutableMapOf<String, Int>()
    /**
     * Read by the load, scan, search and full-number checks; changing it does not clear autoRtsMap
     * or reload the parcel list.
     */
    private var doType = DopInboundType.SELLER_DROP_OFF
    override val initialState: InboundScannerState = InboundScannerState.Init


    override suspend fun loadScannedParcels(cage: String): Result<List<ScannedParcel>> =
        when (val result = loadDopScannedParcels(cage, doType)) {
            is Result.Success -> Result.Success(result.data.map { it.toScannedParcel() })
            is Result.Error -> Result.Error(result.throwable)
        }

    override fun onlySearchFullTrackingNumber(): Boolean {
        // Only the two drop-off types have toggles, so any other type returns false.
        return (doType == DopInboundType.SELLER_DROP_OFF && featureToggle.searchFullTnSellerDropOff()
                || doType == DopInboundType.BUYER_DROP_OFF && featureToggle.searchFullTnBuyerDropOff())
    }

    override suspend fun scanParcel(
        cage: String,
        barcode: String,
        scanningMethod: ScanningMethod?,
    ): Result<Pair<ScannedParcel, String?>> {
        return when (val result = scanDopParcel(cage, barcode, doType, scanningMethod)) {
            is Result.Success -> {
                val dopParcel = result.data.toScannedParcel()
                val status = dopParcel.status
                // Both branches return a null second element; a parcel that is not processed also
                // triggers getRtsParcelInfo for the scanned barcode.
                if (status == ScannedParcelStatus.SCANNED) {
                    Result.Success(Pair(dopParcel, null))
                } else {
                    getRtsParcelInfo(barcode)
                    Result.Success(Pair(dopParcel, null))
                }
            }

            is Result.Error -> Result.Error(result.throwable)
        }
    }

    override suspend fun unscanParcel(barcode: String): Result<Any> {
        return unscanDopParcel(barcode)
    }

    override suspend fun clearParcels(): Result<Any> {
        // Unscans every parcel currently held in a single call, using their tracking numbers.
        val scannedParcels = getScannedParcels()
        return unscanDopParcel(scannedParcels.map { it.trackingNumber })
    }

    // First sighting registers the parcel with 0, later ones count up
    private fun increaseAutoRtsCount(trackingNumber: String) {
        if (isInAutoRtsMap(trackingNumber)) {
            autoRtsMap[trackingNumber] = (autoRtsMap[trackingNumber] ?: 0) + 1
        } else {
            autoRtsMap[trackingNumber] = 0
        }
    }

    private fun isInAutoRtsMap(trackingNumber: String): Boolean {
        return autoRtsMap.containsKey(trackingNumber)
    }

    override fun downloadAwb(trackingNumber: String) {
        viewModelScope.launch {
            when (val result = dopParcelRepository.printAwb(trackingNumber, "pdf_free")) {
                is Result.Success -> {
                    val reponse: PrintAwbResponse? = result.data
                    // A null response, a null url and an empty url all end in the "url not found"
                    // error event.
                    if (reponse?.url.orEmpty().isNotEmpty()) {
                        event(InboundScannerEvent.GoToPreviewAwb(reponse?.url.orEmpty()))
                    } else {
                        event(
                            InboundScannerEvent.ShowPrintAwbError(
                                trackingNumber,
                                Exception("Awb url not found")
                            )
                        )
                    }
                }

                is Result.Error -> {
                    event(InboundScannerEvent.ShowPrintAwbError(trackingNumber, result.throwable))
                    LexLog.e(TAG, "Print AWB failed", result.throwable)
                }
            }
        }
    }


    override suspend fun searchParcels(
        text: String,
        searchFullTrackingNumber: Boolean,
    ): Result<List<SearchParcelData>> = searchDopParcels(text, doType, searchFullTrackingNumber)

    override suspend fun getScannedParcelInfo(barcode: String): Result<ScannedParcel?> {
        val result = dopParcelRepository.getDopScannedParcelInfo(barcode)
        if (result is Result.Success) {
            result.data?.let {
                val scannedParcel: ScannedParcel = it.toScannedParcel()
                // A processed parcel resets its retry count, so a parcel that later becomes
                // unprocessed again starts from zero.
                if (scannedParcel.status == ScannedParcelStatus.SCANNED) {
                    if (isInAutoRtsMap(scannedParcel.trackingNumber)) {
                        autoRtsMap.remove(scannedParcel.trackingNumber)
                    }
                    return Result.Success(scannedParcel)
                } else {
                    // Example: the first unprocessed sighting stores 0, and 0+1 >= 5 is false, so
                    // getRtsParcelInfo runs. The fifth sighting stores 4, and 4+1 >= 5 is true, so
                    // the parcel is returned as AUTO_RTS_FAILED without another getRtsParcelInfo
                    // call. Later sightings keep failing.
                    increaseAutoRtsCount(scannedParcel.trackingNumber)
                    return if (exceedAutoRtsMaxTry(scannedParcel.trackingNumber)) {
                        Result.Success(
                            scannedParcel.copy(
                                status = ScannedParcelStatus.AUTO_RTS_FAILED
                            )
                        )
                    } else {
                        getRtsParcelInfo(barcode)
                        Result.Success(scannedParcel)
                    }
                }
            }
        }
        // A repository error and a null payload both end up here, so the caller sees Success(null)
        // rather than an error.
        return Result.Success(null)
    }

    private fun exceedAutoRtsMaxTry(trackingNumber: String): Boolean {
        // The stored count is one less than the number of sightings, so it adds 1 before comparing
        // it with the limit.
        return (autoRtsMap[trackingNumber] ?: 0) + 1 >= MAX_AUTO_RTS_RETRY
    }

    override fun removeSearchTrackingNumber(): Boolean {
        return featureToggle.disableSearchDopInbound()
    }

    companion object {
        private const val TAG = "DopInboundScannerViewModel"
        private const val MAX_AUTO_RTS_RETRY = 5
    }

    fun checkPendingRtsParcels() {
        val scannedParcels = getScannedParcels()
        // Counts both failed and still-pending return-to-sender parcels. Any non-zero count shows
        // the warning instead of moving on to the confirm step.
        val rtsParcelsCount = scannedParcels.count {
            it.status == ScannedParcelStatus.AUTO_RTS_FAILED
                    || it.status == ScannedParcelStatus.AUTO_RTS_IN_PROGRESS
        }
        if (rtsParcelsCount > 0) {
            event(InboundScannerEvent.WarnRtsParcels(rtsParcelsCount))
        } else {
            event(InboundScannerEvent.GoToConfirmInbound)
        }
    }

    fun updateDoType(
        mode: DopInboundType,
    ) {
        doType = mode
    }
}
