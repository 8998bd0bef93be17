/*
 * Looks up parcel information by partial and full tracking number, sending the query to one of two
 * station API endpoints and turning the reply into a Result holding a ParcelInfo list through the
 * mapper that belongs to that endpoint.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.StationApiService
import com.zalnotra.lopstation.mapper.CpParcelListMapper
import com.zalnotra.lopstation.mapper.DopParcelListMapper
import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.util.toDataResult
import javax.inject.Inject

class ParcelInfoRepositoryImpl @Inject constructor(
    private val apiService: StationApiService,
    private val dopParcelListMapper: DopParcelListMapper,
    private val cpParcelListMapper: CpParcelListMapper
) : ParcelInfoRepository {
    override suspend fun getParcelsInfo(
        isDOP: Boolean,
        partialTracking: String,
        fullTracking: String,
        scanningMethod: ScanningMethod?
    ): Result<List<ParcelInfo>> {
        // The isDOP flag alone picks both the endpoint and the mapper, so a DOP reply is never
        // mapped by the CP mapper or the other way round; scanningMethod may be null and is passed
        // through as given.
        return if (isDOP) {
            toDataResult(
                response = apiService.getDopParcelsInfo(
                    partialTracking = partialTracking,
                    fullTracking = fullTracking,
                    scanningMethod = scanningMethod
                ),
                map = dopParcelListMapper::map
            )
        } else {
            toDataResult(
                response = apiService.getCpParcelsInfo(
                    partialTracking = partialTracking,
                    fullTracking = fullTracking,
                    scanningMethod = scanningMethod
                ),
                map = cpParcelListMapper::map
            )
        }
    }
}
