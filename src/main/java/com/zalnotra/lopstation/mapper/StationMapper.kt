/*
 * Converts a stations response into Station models. Missing codes and names become empty text,
 * missing types become an empty list, and modes are derived through getModes.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.StationsResponse
import com.zalnotra.lopstation.model.Station
import javax.inject.Inject

class StationMapper @Inject constructor() : Mapper<StationsResponse, List<Station>> {
    /**
     * Input is non-nullable here, and an empty stations list gives an empty result.
     */
    override suspend fun map(from: StationsResponse): List<Station>? {
        return from.stations.map {
            Station(
                code = it.stationCode ?: "",
                name = it.stationName ?: "",
                modes = it.getModes(),
                types = it.types ?: listOf()
            )
        }
    }
}
