/*
 * Implements the handover manifest loader by passing the request straight to the CP parcel
 * repository, with Hilt building it through its injected constructor.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifests.usecase

import com.zalnotra.lopstation.model.HandoverManifest
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository

import javax.inject.Inject

class LoadHandoverManifestsUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository,
) : LoadHandoverManifestsUseCase {
    /**
     * Returns the repository's Result unchanged, with no caching, filtering or mapping of errors.
     */
    override suspend fun execute(): Result<List<HandoverManifest>> {
        return cpParcelRepository.getAllHandovers()
    }
}
