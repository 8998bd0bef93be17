/*
 * Implements the parcel use case by handing the call straight to CpParcelRepository, with no
 * mapping, caching or error handling of its own.
 */
package com.zalnotra.lopstation.feature.cp.allparcels.usecase

import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository
import javax.inject.Inject

class GetCpParcelsUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository
) : GetCpParcelsUseCase {

    override suspend fun invoke(): Result<List<CpParcel>> {
        // Success and Error from the repository reach the caller unchanged.
        return cpParcelRepository.getParcelsInStation()
    }

}
