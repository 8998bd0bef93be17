/*
 * Immutable value pairing a barcode with a Long time, compared by both fields.
 */
package com.zalnotra.lopstation.feature.base.xiniaoscanner

data class ScanRecord(val barcode: String, val time: Long)
