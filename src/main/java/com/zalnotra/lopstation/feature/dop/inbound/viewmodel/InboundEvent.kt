/*
 * One-off outcomes of a cage scan: a matched code, or no match.
 */
package com.zalnotra.lopstation.feature.dop.inbound.viewmodel

sealed class InboundEvent {
    data class ScanCageSuccess(val cageCode: String): InboundEvent()
    object ScanCageFailed: InboundEvent()
}
