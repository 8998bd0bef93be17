/*
 * Maps one scanned-parcel response to its model via toModel. Unlike the list mapper, a null
 * response throws NullPointerException instead of producing a default.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.DopScannedParcelResponse
import com.zalnotra.lopstation.model.DopScannedParcel
import javax.inject.Inject

class DopScannedParcelMapper @Inject constructor() :
    Mapper<DopScannedParcelResponse?, DopScannedParcel> {

    override suspend fun map(from: DopScannedParcelResponse?): DopScannedParcel {
        return from?.let {
            it.toModel()
        } ?: throw NullPointerException("DopScannedParcelResponse is null")
    }
}
