/*
 * Defines the outcomes of the 3PL scanner's scan, unscan, clear and mark-lost actions as one
 * sealed hierarchy, so a when over it can be exhaustive. Objects without a payload signal progress
 * or success, while data classes carry the tracking number involved and, on failure, the
 * throwable.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel

import com.zalnotra.lopstation.repository.Scan3PlParcelData

sealed class Handover3PlScannerEvent {
    // scanning parcels
    object Scanning: Handover3PlScannerEvent()
    data class ScanSuccess(val scan3PlParcelData: Scan3PlParcelData): Handover3PlScannerEvent()
    data class ScanFailed(val trackingNumber: String, val throwable: Throwable): Handover3PlScannerEvent()
    /**
     * Carries no throwable, which keeps a repeated scan separate from a ScanFailed error.
     */
    data class ScanDuplicate(val trackingNumber: String): Handover3PlScannerEvent()

    // unscanning parcels
    object Unscanning: Handover3PlScannerEvent()
    data class UnscanSuccess(val trackingNumber: String): Handover3PlScannerEvent()
    data class UnscanFailed(val trackingNumber: String, val throwable: Throwable): Handover3PlScannerEvent()

    // clearing scanned parcels
    object ClearSuccess: Handover3PlScannerEvent()
    data class ClearFailed(val throwable: Throwable): Handover3PlScannerEvent()

    // mark parcels as LOST
    data class SearchParcelsSuccess(val trackingNumbers: List<String>): Handover3PlScannerEvent()
    data class SearchParcelsFailed(val throwable: Throwable): Handover3PlScannerEvent()
    object MarkingLost: Handover3PlScannerEvent()
    object MarkLostSuccess: Handover3PlScannerEvent()
    data class MarkLostFailed(val throwable: Throwable): Handover3PlScannerEvent()
}
