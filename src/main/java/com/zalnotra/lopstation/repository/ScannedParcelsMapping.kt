/*
 * Converts a nullable list of scanned-parcel responses through the injected list mapper, unlike
 * the single-item scan mapping. The result may be null.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.response.CpScannedParcelResponse
import com.zalnotra.lopstation.mapper.CpScannedParcelsMapper
import com.zalnotra.lopstation.model.CpScannedParcel

class ScannedParcelsMapping(
    private val receiver: CpScannedParcelsMapper
) {
    suspend operator fun invoke(list: List<CpScannedParcelResponse>?): List<CpScannedParcel>? =
        receiver.map(list)
}
