/*
 * Converts one scanned-parcel response to a scanned parcel model through the injected mapper,
 * passing null along. The result may be null.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.response.CpScannedParcelResponse
import com.zalnotra.lopstation.mapper.CpScannedParcelMapper
import com.zalnotra.lopstation.model.CpScannedParcel

class ScanParcelMapping(
    private val receiver: CpScannedParcelMapper
) {
    suspend operator fun invoke(response: CpScannedParcelResponse?): CpScannedParcel? =
        receiver.map(response)
}
