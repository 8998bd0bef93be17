/*
 * Loads manifest details by passing the code straight to CpParcelRepository and returning its
 * result unchanged, null included.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository

import javax.inject.Inject

class LoadManifestDetailsUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository
) : LoadManifestDetailsUseCase {

    /**
     * Performs no check on manifestCode before the repository call.
     */
    override suspend fun execute(manifestCode: String): Result<HandoverManifestDetails>? {
        return cpParcelRepository.getManifestDetails(manifestCode)
    }
}
