/*
 * Copies a scanned-parcel response into CpScannedParcel, using an empty string for each missing
 * field.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.CpScannedParcelResponse
import com.zalnotra.lopstation.model.CpScannedParcel

internal fun CpScannedParcelResponse.toModel(): CpScannedParcel {
    return CpScannedParcel(
        trackingNumber ?: "",
        cageNumber ?: "",
        threePlName ?: "",
        warningMessage ?: ""
    )

}
