/*
 * Saves a chosen station as the account info. It first writes the station's selected mode to
 * shared preferences, then lets AccountRepository save the station and returns its Result.
 */
package com.zalnotra.lopstation.usecase

import com.zalnotra.lopstation.database.StationSharedPrefs
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.repository.AccountRepository
import javax.inject.Inject

class SaveAccountInfoUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val sharedPrefs: StationSharedPrefs
) : SaveAccountInfoUseCase {

    override suspend fun invoke(station: Station): Result<Unit> {
        // A station with no selected mode stores DOP, and the preference is written even if the
        // save below fails.
        sharedPrefs.stationMode = station.selectedMode ?: StationMode.DOP
        return accountRepository.saveAccountInfo(station)
    }
}
