/*
 * Provides the cages use case by passing the call straight to the station repository and returning
 * its Result unchanged, with no mapping.
 */
package com.zalnotra.lopstation.usecase

import com.zalnotra.lopstation.model.Cage
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.StationRepository
import javax.inject.Inject

class GetCagesUseCaseImpl @Inject constructor(
    private val stationRepository: StationRepository
) : GetCagesUseCase {

    override suspend fun invoke(): Result<List<Cage>> = stationRepository.getCages()
}
