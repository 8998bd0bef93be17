/*
 * Defines the scan events a screen can receive: a scan in progress, success with a
 * DopScannedParcel, or failure with the tracking number and its cause.
 */
package com.zalnotra.lopstation.feature.parcelinfo.scanning.viewmodel

import com.zalnotra.lopstation.model.DopScannedParcel

sealed class SearchByScanningEvent {
    object Scanning : SearchByScanningEvent()
    data class ScanSuccess(val parcel: DopScannedParcel) : SearchByScanningEvent()
    data class ScanFailed(val trackingNumber: String, val throwable: Throwable) :
        SearchByScanningEvent()
}
