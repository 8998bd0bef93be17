/*
 * Scanned-parcel record; only trackingNumber and doType lack defaults, and processed defaults to
 * true.
 */
package com.zalnotra.lopstation.model

import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType

data class DopScannedParcel(
    val trackingNumber: String,
    val cageNumber: String = "",
    val merchantName: String = "",
    val processed: Boolean = true,
    val doType: DopInboundType
)
