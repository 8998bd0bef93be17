/*
 * Declares the contract for recording one scanned tracking number against a cage and inbound mode,
 * with an optional scanning method, returning the scanned parcel as a Result.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.usecase

import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.DopScannedParcel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod

interface ScanDopParcelUseCase {

    suspend operator fun invoke(
        cage: String,
        trackingNumber: String,
        mode: DopInboundType,
        scanningMethod: ScanningMethod?
    ): Result<DopScannedParcel>

}
