/*
 * Maps a repository drop-off parcel to the scanner's ScannedParcel, where an unprocessed parcel
 * becomes AUTO_RTS_IN_PROGRESS and the doType is copied across as it is.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel

import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcel
import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcelStatus
import com.zalnotra.lopstation.model.DopScannedParcel

fun DopScannedParcel.toScannedParcel() =
    ScannedParcel(
        trackingNumber = trackingNumber,
        status = if (processed) ScannedParcelStatus.SCANNED else ScannedParcelStatus.AUTO_RTS_IN_PROGRESS,
        doType = doType
    )
