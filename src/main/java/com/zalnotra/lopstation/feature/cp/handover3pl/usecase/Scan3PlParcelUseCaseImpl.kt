/*
 * Implements the scan contract by passing all three arguments unchanged to
 * CpParcelRepository.scan3PlParcel, so any checks or error mapping happen in the repository.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.usecase

import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.repository.CpParcelRepository
import javax.inject.Inject

class Scan3PlParcelUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository,
) : Scan3PlParcelUseCase {

    /**
     * The return type is inferred from the repository call and must stay Result<Scan3PlParcelData>
     * to match the interface.
     */
    override suspend operator fun invoke(
        threePlCode: String?,
        trackingNumber: String,
        scanningMethod: ScanningMethod?,
    ) = cpParcelRepository.scan3PlParcel(threePlCode, trackingNumber, scanningMethod)
}
