/*
 * Loads the current station, then the parcel dashboard counts, and returns the counts with the
 * station's name set. The first error stops the sequence and is passed on.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.AccountRepository
import com.zalnotra.lopstation.repository.DopParcelRepository
import javax.inject.Inject

class LoadDopDashboardUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val dopParcelRepository: DopParcelRepository
) : LoadDopDashboardUseCase {
    override suspend fun invoke(): Result<DopDashboardInfo> {
        // The station is fetched first, so if it fails, its throwable is rewrapped and the
        // dashboard is never requested.
        val station = when (val stationResult = accountRepository.getCurrentStation()) {
            is Result.Error -> return Result.Error(stationResult.throwable)
            is Result.Success -> stationResult.data
        }

        // An error here discards the loaded station, and any name in this data is overwritten
        // below.
        val data = when (val result = dopParcelRepository.getDashboardInfo()) {
            is Result.Error -> return Result.Error(result.throwable)
            is Result.Success -> result.data
        }

        // The dashboard is labelled with the current station's name
        return Result.Success(
            data.copy(
                name = station.name
            )
        )
    }
}
