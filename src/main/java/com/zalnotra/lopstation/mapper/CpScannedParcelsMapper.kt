/*
 * Maps a nullable list of scanned-parcel responses to models one by one, in order.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.CpScannedParcelResponse
import com.zalnotra.lopstation.model.CpScannedParcel
import javax.inject.Inject

class CpScannedParcelsMapper @Inject constructor() :
    Mapper<List<CpScannedParcelResponse>?, List<CpScannedParcel>?> {
    override suspend fun map(from: List<CpScannedParcelResponse>?): List<CpScannedParcel>? {
        // A null list yields an empty list rather than null.
        if (from == null) {
            return emptyList()
        }
        return from.map { it.toModel() }
    }
}
