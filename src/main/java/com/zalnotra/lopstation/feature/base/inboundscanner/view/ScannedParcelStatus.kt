/*
 * Parcel states that drive each row's status text, colour and retry button.
 */
package com.zalnotra.lopstation.feature.base.inboundscanner.view

enum class ScannedParcelStatus {
    SCANNED,
    AUTO_RTS_FAILED,
    AUTO_RTS_IN_PROGRESS,
    SLA_BREACH,
}
