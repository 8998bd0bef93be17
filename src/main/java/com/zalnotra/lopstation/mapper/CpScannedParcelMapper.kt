/*
 * Converts a single scanned-parcel response into a model and rejects a null response instead of
 * mapping it.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.CpScannedParcelResponse
import com.zalnotra.lopstation.model.CpScannedParcel
import java.util.Objects
import javax.inject.Inject

class CpScannedParcelMapper @Inject constructor() :
    Mapper<CpScannedParcelResponse?, CpScannedParcel?> {
    override suspend fun map(from: CpScannedParcelResponse?): CpScannedParcel? {
        // A null input throws NullPointerException with this message, so the method never returns
        // null despite its nullable type.
        val response = Objects.requireNonNull<CpScannedParcelResponse>(from, "CpScannedParcelResponse is null")
        return response.toModel()
    }
}
