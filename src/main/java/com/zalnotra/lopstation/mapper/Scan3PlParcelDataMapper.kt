/*
 * Builds Scan3PlParcelData from a scan response. The provider name and code become a ThreePl, and
 * handover parcels become a map from tracking number to scanned flag.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.Scan3PlParcelResponse
import com.zalnotra.lopstation.model.ThreePl
import com.zalnotra.lopstation.repository.Scan3PlParcelData
import javax.inject.Inject

class Scan3PlParcelDataMapper @Inject constructor() : Mapper<Scan3PlParcelResponse?, Scan3PlParcelData> {

    override suspend fun map(from: Scan3PlParcelResponse?): Scan3PlParcelData? {
        // A null response gives a default-constructed Scan3PlParcelData.
        if (from == null) return Scan3PlParcelData()
        // associate keeps the last entry for a repeated key, so parcels sharing a tracking number
        // collapse into one entry, and all missing tracking numbers share the empty key.
        return Scan3PlParcelData(
            threePl = ThreePl(
                name = from.threePlName ?: "",
                code = from.threePlCode ?: ""
            ),
            handoverParcels = from.handoverParcels.orEmpty()
                .associate { it.trackingNumber.orEmpty() to (it.isScanned ?: false) }
        )
    }
}
