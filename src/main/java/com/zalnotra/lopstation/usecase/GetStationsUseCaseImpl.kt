/*
 * Provides the stations use case by passing the call straight to the station repository and
 * returning its Result unchanged, success or error alike.
 */
package com.zalnotra.lopstation.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.repository.StationRepository
import javax.inject.Inject

class GetStationsUseCaseImpl @Inject constructor(
    private val stationRepository: StationRepository
) : GetStationsUseCase {

    override suspend fun invoke(): Result<List<Station>> = stationRepository.getStations()
}
