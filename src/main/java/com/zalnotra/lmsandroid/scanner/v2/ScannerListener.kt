/*
 * Gives every callback an empty body, so subclasses override only the events they handle.
 */
package com.zalnotra.lmsandroid.scanner.v2

abstract class ScannerListener : ScannerAdapter.OnScannerListener {
    override fun onBarcodeReadSuccess(barcode: String) = Unit
    override fun onBarcodeReadFailed() = Unit
    override fun onScannerError() = Unit
    override fun onScannerUnavailableError() = Unit
}
