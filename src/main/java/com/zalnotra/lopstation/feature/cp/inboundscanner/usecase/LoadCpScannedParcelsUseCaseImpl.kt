/*
 * Loads a cage's scanned parcels by passing the cage straight to the CP parcel repository and
 * returning its Result unchanged, with no mapping, filtering or caching.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.usecase

import com.zalnotra.lopstation.model.CpScannedParcel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository
import javax.inject.Inject

class LoadCpScannedParcelsUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository
) : LoadCpScannedParcelsUseCase {
    override suspend operator fun invoke(cage: String): Result<List<CpScannedParcel>> {
        return cpParcelRepository.getScannedParcels(cage)
    }
}
