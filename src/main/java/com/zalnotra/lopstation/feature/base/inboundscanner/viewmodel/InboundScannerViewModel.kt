package com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel

import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcel
import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcelStatus

/**
 * True only for the two automatic RTS statuses, failed or in progress; every other status gives
 * false.
 */
fun ScannedParcel.isRtsParcel(): Boolean {
    return status == ScannedParcelStatus.AUTO_RTS_FAILED || status == ScannedParcelStatus.AUTO_RTS_IN_PROGRESS
}
