/*
 * Serves the station and cage lists, picking between the remote API and the local DAOs by
 * connectivity. When offline, both getters return the cached rows as Result.Success. When online,
 * they fetch and map the response and, on success, replace the cache. Cages are cached per current
 * station code from AccountMgr. All work runs on the injected IO dispatcher.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.StationApiService
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.database.dao.CageDao
import com.zalnotra.lopstation.database.dao.StationDao
import com.zalnotra.lopstation.database.entity.CageEntity
import com.zalnotra.lopstation.mapper.CageMapper
import com.zalnotra.lopstation.mapper.StationMapper
import com.zalnotra.lopstation.mapper.toEntity
import com.zalnotra.lopstation.mapper.toModel
import com.zalnotra.lopstation.model.Cage
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.util.IoDispatcher
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider
import com.zalnotra.lopstation.util.toResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class StationRepositoryImpl @Inject constructor(
    private val apiService: StationApiService,
    private val stationMapper: StationMapper,
    private val cageMapper: CageMapper,
    private val stationDao: StationDao,
    private val cageDao: CageDao,
    private val accountMgr: AccountMgr,
    private val connectivityProvider: ConnectivityProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : StationRepository {

    override suspend fun getStations(): Result<List<Station>> = withContext(ioDispatcher) {
        if (connectivityProvider.hasInternet().not()) {
            // Offline always counts as success, even when the cache is empty.
            return@withContext Result.Success(stationDao.getAll().map { e -> e.toModel() })
        }

        // A failed result is returned as is and the station cache is left untouched.
        val result = apiService.getStations().toResult(stationMapper::map)

        if (result is Result.Success) {
            // Clearing before inserting makes the cache hold only the stations in the latest
            // response.
            stationDao.deleteAll()
            stationDao.insert(result.data.map { e -> e.toEntity() })
        }

        result
    }

    /**
     * The rule is we always get data from cache if there isn't any internet connection
     */
    override suspend fun getCages(): Result<List<Cage>> = withContext(ioDispatcher) {
        if (connectivityProvider.hasInternet().not()) {
            return@withContext Result.Success(getCagesLocal())
        }

        var result: Result<List<Cage>> = apiService.getCages().toResult {
            // Null response data maps to an empty list, so a successful empty reply clears this
            // station's cached cages.
            cageMapper.map(it.data ?: emptyList())
        }


        if (result is Result.Success) {
            val station = accountMgr.getCurrentStation()?.code

            if (station != null) {
                // The delete is scoped to the station code, so cages cached for other stations
                // survive.
                cageDao.deleteAll(station)
                cageDao.upsert(result.data.map { e -> CageEntity(station, e.code) })
            }
        } else {
            // Return stale data
            val local = getCagesLocal()
            // An empty cache keeps the original failure. For example, an API error with three
            // cached cages returns those three as Success.
            if (local.isNotEmpty()) {
                result = Result.Success(local)
            }
        }

        result
    }

    /**
     * Loads cages from local cache
     */
    private fun getCagesLocal(): List<Cage> {
        val station = accountMgr.getCurrentStation()?.code
        // With no current station, the result is an empty list instead of a DAO query.
        return (station?.let { cageDao.getAll(it) } ?: emptyList()).map { e -> Cage(e.cage) }
    }

}
