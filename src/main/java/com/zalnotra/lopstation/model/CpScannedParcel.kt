/*
 * Holds one scanned parcel's tracking number; every other field defaults to an empty string.
 */
package com.zalnotra.lopstation.model

data class CpScannedParcel(
    val trackingNumber: String,
    val cageNumber: String = "",
    val threePlName: String = "",
    val warningMessage: String = ""
)
