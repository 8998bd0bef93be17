package com.zalnotra.lmsandroid.scanner

/**
 * Holds the one [ScannerLib] of the process, through which the keyboard-wedge buffer and the
 * scanner receivers broadcast their barcodes.
 */
internal object ScannerLibProvider {
    private val scannerLib = ScannerLib()

    fun getInstance(): ScannerLib = scannerLib
}
