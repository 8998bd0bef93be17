/*
 * Maps a scanned parcel response to DopScannedParcel, filling missing strings with empty text and
 * treating a missing processed flag as true rather than false.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.DopScannedParcelResponse
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.DopScannedParcel

fun DopScannedParcelResponse.toModel(): DopScannedParcel {
    return DopScannedParcel(
        trackingNumber = trackingNumber ?: "",
        cageNumber = cageNumber ?: "",
        merchantName = merchantName ?: "",
        processed = processed ?: true,
        doType = DopInboundType.fromString(doType ?: "")
    )
}
