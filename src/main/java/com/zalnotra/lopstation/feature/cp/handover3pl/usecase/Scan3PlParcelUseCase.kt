/*
 * Contract for scanning one parcel by tracking number, where threePlCode and scanningMethod may be
 * null.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.repository.Scan3PlParcelData

interface Scan3PlParcelUseCase {
    suspend operator fun invoke(
        threePlCode: String?,
        trackingNumber: String,
        scanningMethod: ScanningMethod?,
    ): Result<Scan3PlParcelData>
}
