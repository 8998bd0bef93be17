/*
 * Fulfils the scanned-parcel lookup by passing the cage and inbound type unchanged to the injected
 * parcel repository.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.usecase

import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.DopScannedParcel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.DopParcelRepository
import javax.inject.Inject

class LoadDopScannedParcelsUseCaseImpl @Inject constructor(
    private val dopParcelRepository: DopParcelRepository
) : LoadDopScannedParcelsUseCase {
    override suspend fun invoke(cage: String, doType: DopInboundType): Result<List<DopScannedParcel>> {
        // Nothing is mapped or caught here, so the repository's Result, success or error, reaches
        // the caller as is.
        return dopParcelRepository.getScannedParcels(cage, doType)
    }

}
