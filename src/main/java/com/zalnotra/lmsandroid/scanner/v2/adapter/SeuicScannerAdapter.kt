/*
 * Sends barcode scans from Seuic handhelds, and from the AUTOID PDT-90A, to an OnScannerListener.
 * The companion checks the device and creates context-bound adapters. Between claim and release a
 * broadcast receiver is registered, and it carries the listener that init stored. Unlike the raw
 * M3 adapters, this one cleans each scanned string before passing it on, trimming the ends and
 * removing embedded newlines. close discards the receiver, so init must run again before another
 * claim.
 */
package com.zalnotra.lmsandroid.scanner.v2.adapter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.core.content.ContextCompat

import com.zalnotra.lmsandroid.scanner.v2.ScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.ScannerAdapter.OnScannerListener
import com.zalnotra.lmsandroid.scanner.v2.ScannerAvailability

class SeuicScannerAdapter private constructor(
    private var context: Context? = null
): ScannerAdapter {

    private var listener: OnScannerListener? = null

    private var receiver: SeuicScannerBroadcastReceiver? = null

    override fun init(listener: OnScannerListener?): ScannerAdapter {
        this.receiver = SeuicScannerBroadcastReceiver()
        this.listener = listener
        return this
    }

    override fun claim() {
        receiver?.listener = listener
        context?.let {
            // Exported so scan broadcasts sent from outside this app are delivered; registering
            // twice without a release in between is not guarded here.
            ContextCompat.registerReceiver(it, receiver, IntentFilter(BROADCAST_EVENT), ContextCompat.RECEIVER_EXPORTED)
        }
    }

    override fun release() {
        context?.unregisterReceiver(receiver)
        receiver?.listener = null
    }

    override fun close() {
        receiver = null
    }

    override fun isAvailable(): Boolean {
        // Any brand "SEUIC" device qualifies, but brand "AUTOID" qualifies only with model
        // "PDT-90A", so an AUTOID device with another model returns false.
        return BRAND_SEUIC.equals(Build.BRAND)
                || (BRAND_AUTOID.equals(Build.BRAND) && MODEL_PDT_90A.equals(Build.MODEL))
    }

    companion object: ScannerAvailability {
        private const val BROADCAST_EVENT = "com.android.server.scannerservice.broadcast"

        private const val BRAND_SEUIC = "SEUIC"

        private const val BRAND_AUTOID = "AUTOID"

        private const val MODEL_PDT_90A = "PDT-90A"

        /**
         * Only "\n" is removed inside the text; a carriage return between two parts, as in
         * "12\r34", stays as it is.
         */
        private const val LINE_BREAK = "\n"

        override val name = "Seuic"

        override fun isAvailable(): Boolean {
            return SeuicScannerAdapter().isAvailable()
        }

        override fun createAdapter(context: Context): ScannerAdapter {
            return SeuicScannerAdapter(context)
        }
    }

    class SeuicScannerBroadcastReceiver: BroadcastReceiver() {

        companion object {
            private const val SCANNER_EXTRA_BARCODE_DATA = "scannerdata"
        }

        var listener: OnScannerListener? = null

        override fun onReceive(content: Context, intent: Intent) {
            if (BROADCAST_EVENT == intent.action) {
                // Worked example: "  AB\nCD\n" is trimmed to "AB\nCD", and removing line breaks
                // gives "ABCD".
                intent.getStringExtra(SCANNER_EXTRA_BARCODE_DATA)?.let {
                    // strip leading/trailing control characters and spaces, then drop line breaks
                    listener?.onBarcodeReadSuccess(it.trim { c -> c <= ' ' }.replace(LINE_BREAK, ""))
                }
            }
        }
    }
}
