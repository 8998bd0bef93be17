/*
 * Contract for recording a scan of one tracking number into a cage; the scanning method is null
 * when the caller leaves it out.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.usecase

import com.zalnotra.lopstation.model.CpScannedParcel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod

interface ScanCpParcelUseCase {
    suspend operator fun invoke(
        cage: String,
        trackingNumber: String,
        scanningMethod: ScanningMethod? = null,
    ): Result<CpScannedParcel>
}
