/*
 * Records a scan by forwarding the cage, tracking number, mode and optional scanning method to the
 * injected parcel repository.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.usecase

import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.DopScannedParcel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.repository.DopParcelRepository
import javax.inject.Inject

class ScanDopParcelUseCaseImpl @Inject constructor(
    private val dopParcelRepository: DopParcelRepository
) : ScanDopParcelUseCase {
    override suspend fun invoke(
        cage: String,
        trackingNumber: String,
        mode: DopInboundType,
        scanningMethod: ScanningMethod?
    ): Result<DopScannedParcel> {
        // Arguments pass through in order with no checks, so a null scanning method or blank
        // tracking number reaches the repository unchanged, and its Result returns directly.
        return dopParcelRepository.scanParcel(cage, trackingNumber, mode, scanningMethod)
    }
}
