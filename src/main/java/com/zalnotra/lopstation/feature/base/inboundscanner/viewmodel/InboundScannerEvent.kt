/*
 * Defines a closed set of events covering scanning, unscanning, clearing and searching parcels,
 * plus an RTS warning, navigation to confirmation or an AWB preview, and AWB print errors. Because
 * the class is sealed, a `when` over these events can be checked for completeness.
 */
package com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel

import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcel

sealed class InboundScannerEvent {

    // scan event
    object Scanning : InboundScannerEvent()
    /**
     * A success can still carry a warning message, which is null when there is none, so receivers
     * must handle both cases.
     */
    data class ScanSuccess(val scannedParcel: ScannedParcel, val warningMessage: String?) :
        InboundScannerEvent()

    data class ScanFailed(val trackingNumber: String,
                          val throwable: Throwable) : InboundScannerEvent()

    /**
     * Unlike ScanFailed, this event carries no throwable, only the repeated tracking number.
     */
    data class ScanDuplicate(val trackingNumber: String) :
        InboundScannerEvent()

    // unscan event
    object Unscanning : InboundScannerEvent()
    data class UnscanSuccess(val trackingNumber: String) : InboundScannerEvent()

    data class UnscanFailed(val trackingNumber: String,
                            val throwable: Throwable) : InboundScannerEvent()


    // clear all events
    object ClearSuccess: InboundScannerEvent()
    data class ClearFailed(val throwable: Throwable): InboundScannerEvent()

    // search events
    data class SearchParcelsSuccess(val trackingNumbers: List<SearchParcelData>): InboundScannerEvent()
    data class SearchParcelsFailed(val throwable: Throwable): InboundScannerEvent()


    data class WarnRtsParcels(val rtsCount: Int): InboundScannerEvent()
    object GoToConfirmInbound: InboundScannerEvent()

    data class GoToPreviewAwb(val url: String): InboundScannerEvent()
    data class ShowPrintAwbError(val trackingNumber: String, val throwable: Throwable): InboundScannerEvent()
}
