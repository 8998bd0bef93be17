/*
 * Pairs a scanned barcode with a Long timestamp; data-class equality compares both fields.
 */
package com.zalnotra.xiniao

data class ScanRecord(
    val barcode: String,
    val time: Long
)
