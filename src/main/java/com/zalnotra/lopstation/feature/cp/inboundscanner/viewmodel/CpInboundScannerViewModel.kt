/*
 * Adapts InboundScannerViewModel to CP parcels: each override delegates to a CP use case and maps
 * the result into the base ScannedParcel and SearchParcelData types. Parcels that are loaded or
 * newly scanned are always marked SCANNED with the seller drop-off type; only the tracking number,
 * plus the warning message on a scan, comes from the CP results. A lookup of one scanned parcel
 * reads the current state and calls no use case, so it sees only parcels that state already holds.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.viewmodel

import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcel
import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcelStatus
import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.InboundScannerState
import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.InboundScannerViewModel
import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.SearchParcelData
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.LoadCpScannedParcelsUseCase
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.ScanCpParcelUseCase
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.SearchCpParcelsToInboundUseCase
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.UnscanCpParcelUseCase
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CpInboundScannerViewModel @Inject constructor(
    private val loadCpScannedParcels: LoadCpScannedParcelsUseCase,
    private val scanCpParcel: ScanCpParcelUseCase,
    private val unscanCpParcel: UnscanCpParcelUseCase,
    private val searchCpParcelsToInbound: SearchCpParcelsToInboundUseCase,
) : InboundScannerViewModel() {

    override fun removeSearchTrackingNumber(): Boolean = false
    override val initialState: InboundScannerState = InboundScannerState.Init
    override fun onlySearchFullTrackingNumber(): Boolean = false

    /**
     * Unscans every tracking number from getScannedParcels() in a single batch call; when nothing
     * is scanned, an empty list is still sent.
     */
    override suspend fun clearParcels(): Result<Any> {
        return unscanCpParcel(getScannedParcels().map { it.trackingNumber })
    }

    /**
     * Returns the first state parcel whose tracking number equals the barcode exactly. When state,
     * its parcels or a match is missing, it returns Success(null), and it never returns Error.
     */
    override suspend fun getScannedParcelInfo(barcode: String): Result<ScannedParcel?> {
        val parcel = state.value?.parcels.orEmpty()
            .find { it.trackingNumber == barcode }
        return Result.Success(parcel)
    }

    /**
     * An error keeps its throwable; each success item becomes a ScannedParcel keyed by its
     * tracking number.
     */
    override suspend fun loadScannedParcels(cage: String): Result<List<ScannedParcel>> {
        return when (val result = loadCpScannedParcels(cage)) {
            is Result.Success -> Result.Success(result.data.map {
                ScannedParcel(
                    it.trackingNumber,
                    status = ScannedParcelStatus.SCANNED,
                    doType = DopInboundType.SELLER_DROP_OFF,
                )
            })
            is Result.Error -> Result.Error(result.throwable)
        }
    }

    /**
     * The second value of the pair is the scan result's warning message, which may be null; for
     * example, a scan of ABC123 gives (ScannedParcel(ABC123, SCANNED, SELLER_DROP_OFF), warning).
     */
    override suspend fun scanParcel(
        cage: String,
        barcode: String,
        scanningMethod: ScanningMethod?,
    ): Result<Pair<ScannedParcel, String?>> {
        return when (val result = scanCpParcel(cage, barcode, scanningMethod)) {
            is Result.Success -> Result.Success(
                ScannedParcel(
                    result.data.trackingNumber,
                    status = ScannedParcelStatus.SCANNED,
                    doType = DopInboundType.SELLER_DROP_OFF,
                ) to result.data.warningMessage
            )

            is Result.Error -> Result.Error(result.throwable)
        }
    }

    // The flag is ignored: CP search always matches partial tracking numbers.
    override suspend fun searchParcels(
        text: String,
        searchFullTrackingNumber: Boolean,
    ): Result<List<SearchParcelData>> {
        return searchCpParcelsToInbound(text)
    }

    /**
     * Uses the single-barcode overload, which sends a one-element list to the repository.
     */
    override suspend fun unscanParcel(barcode: String): Result<Any> {
        return unscanCpParcel(barcode)
    }
}
