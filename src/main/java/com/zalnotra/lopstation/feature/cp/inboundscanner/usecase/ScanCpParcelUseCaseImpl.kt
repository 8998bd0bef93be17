/*
 * Records a parcel scan by passing the cage, tracking number and scanning method unchanged to the
 * CP parcel repository and returning its Result as it is.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.usecase

import com.zalnotra.lopstation.model.CpScannedParcel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.repository.CpParcelRepository
import javax.inject.Inject

class ScanCpParcelUseCaseImpl @Inject constructor(private val cpParcelRepository: CpParcelRepository) :
    ScanCpParcelUseCase {
    /**
     * No default is declared here because a Kotlin override inherits the interface's null default
     * for scanningMethod.
     */
    override suspend operator fun invoke(
        cage: String,
        trackingNumber: String,
        scanningMethod: ScanningMethod?,
    ): Result<CpScannedParcel> {
        return cpParcelRepository.scanParcel(cage, trackingNumber, scanningMethod)
    }
}
