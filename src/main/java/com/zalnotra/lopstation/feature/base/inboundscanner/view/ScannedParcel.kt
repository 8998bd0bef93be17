package com.zalnotra.lopstation.feature.base.inboundscanner.view

import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType

/**
 * Represents a parcel that has been scanned.
 */
data class ScannedParcel(
    val trackingNumber: String,
    val status: ScannedParcelStatus,
    val doType: DopInboundType,
)
