/*
 * Payloads for the four sync event kinds: each subclass passes its matching SyncEventType value as
 * the type string, and keeps mutable fields with empty or zero defaults that are set after
 * construction.
 */
package com.zalnotra.lopstation.model

import java.io.Serializable

/**
 * Calling SyncEventType.from on type recovers the event kind, e.g. a MarkLostFoundRequestData
 * gives MARK_LOST_FOUND.
 */
sealed class SyncRequestData(
        open val type: String): Serializable {

    class ConfirmHandoverRequestData(
    ) : SyncRequestData(SyncEventType.CONFIRM_HANDOVER.value) {
        var threePlCode = ""
        var scannedParcels: List<String> = emptyList()
        var courierId = ""
        var courierName = ""
        var signaturePath = ""
    }

    class MarkLostFoundRequestData : SyncRequestData(SyncEventType.MARK_LOST_FOUND.value) {
        var isCp: Boolean = false
        var isLost: Boolean = false
        var processedTime: Long = 0
        var trackingNumbers: List<String> = emptyList()
    }

    class ScanCpInboundData : SyncRequestData(SyncEventType.SCAN_CP_INBOUND.value) {
        var trackingNumber: String = ""
        var cage: String = ""
    }

    class ConfirmCpInboundData : SyncRequestData(SyncEventType.CONFIRM_CP_INBOUND.value) {
        var trackingNumbers: List<String> = emptyList()
        var cage: String = ""
    }
}
