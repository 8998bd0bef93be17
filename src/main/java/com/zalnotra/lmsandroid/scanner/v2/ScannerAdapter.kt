/*
 * Contract for one barcode source. init stores the listener and returns the adapter, and claim and
 * release bracket when it reports.
 */
package com.zalnotra.lmsandroid.scanner.v2

interface ScannerAdapter {
    fun claim()
    fun release()
    fun close()
    fun init(listener: OnScannerListener?): ScannerAdapter
    fun isAvailable(): Boolean

    interface OnScannerListener {
        fun onBarcodeReadSuccess(barcode: String)
        fun onBarcodeReadFailed()
        fun onScannerError()
        fun onScannerUnavailableError()
    }
}
