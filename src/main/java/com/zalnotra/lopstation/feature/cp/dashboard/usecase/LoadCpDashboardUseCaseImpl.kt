/*
 * Builds dashboard info by fetching the current station first and then the parcel counts, merging
 * the station's name into the counts.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.AccountRepository
import com.zalnotra.lopstation.repository.CpParcelRepository

import javax.inject.Inject

class LoadCpDashboardUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val cpParcelRepository: CpParcelRepository
) : LoadCpDashboardUseCase {

    override suspend fun invoke(): Result<CpDashboardInfo> {
        val stationResult = accountRepository.getCurrentStation()
        // An error here returns early, so the parcel repository is never queried when the station
        // lookup fails.
        val station =
                when (stationResult) {
                    is Result.Error -> return Result.Error(stationResult.throwable)
                    is Result.Success -> stationResult.data
                }

        val dashboardResult = cpParcelRepository.getDashboardInfo()
        return when (dashboardResult) {
            is Result.Error -> Result.Error(dashboardResult.throwable)
            is Result.Success ->
                    Result.Success(
                            dashboardResult.data.copy(
                                    name = station.name
                            )
                    )
        }

    }
}
