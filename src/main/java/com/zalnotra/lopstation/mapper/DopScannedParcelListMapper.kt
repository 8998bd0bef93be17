/*
 * Maps a nullable list of scanned-parcel responses to models, one element at a time via toModel. A
 * null list gives an empty list instead of failing.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.DopScannedParcelResponse
import com.zalnotra.lopstation.model.DopScannedParcel
import javax.inject.Inject

class DopScannedParcelListMapper @Inject constructor() :
    Mapper<List<DopScannedParcelResponse>?, List<DopScannedParcel>> {

    override suspend fun map(from: List<DopScannedParcelResponse>?): List<DopScannedParcel> {
        return from?.map { it.toModel() } ?: emptyList()
    }
}
