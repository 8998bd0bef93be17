/*
 * Receives barcodes from broadcast intents on devices matching a fixed brand and model. init
 * creates the receiver and keeps the listener. claim hands that listener to the receiver and
 * registers it, release unregisters it and clears its listener, and close drops the reference, so
 * the calls are expected in that order.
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

class JBHT380DScannerAdapter private constructor() : ScannerAdapter {

    private var context: Context? = null
    private var listener: OnScannerListener? = null
    private var receiver: JBHT380DScannerBroadcastReceiver? = null

    private constructor(context: Context) : this() {
        this.context = context
    }

    override fun init(listener: OnScannerListener?): ScannerAdapter {
        this.receiver = JBHT380DScannerBroadcastReceiver()
        this.listener = listener

        return this
    }

    override fun claim() {
        receiver?.apply {
            // Scan results reach the listener only after this copy; until claim runs, the
            // receiver's listener is null.
            this.listener = this@JBHT380DScannerAdapter.listener
        }

        context?.apply {
            // Exported so the broadcast can come from another app.
            ContextCompat.registerReceiver(this, receiver, IntentFilter(BROADCAST_EVENT), ContextCompat.RECEIVER_EXPORTED)
        }
    }

    override fun release() {
        context?.apply {
            unregisterReceiver(receiver)
        }
        receiver?.apply {
            this.listener = null
        }
    }

    override fun close() {
        // Does not unregister; release must have run before this.
        receiver = null
    }

    override fun isAvailable(): Boolean {
        // Brand and model must both match exactly and case-sensitively.
        return BRAND == Build.BRAND && MODEL == Build.MODEL
    }

    class JBHT380DScannerBroadcastReceiver : BroadcastReceiver() {

        var listener: OnScannerListener? = null

        override fun onReceive(content: Context, intent: Intent) {
            if (BROADCAST_EVENT == intent.action) {
                // A missing extras bundle or a missing "data" string yields no callback, not even
                // a failure.
                val extra = intent.extras
                val barcode = extra?.getString(SCANNER_EXTRA_BARCODE_DATA)
                if (barcode != null) {
                    listener?.onBarcodeReadSuccess(barcode)
                }
            }
        }

        companion object {
            private const val SCANNER_EXTRA_BARCODE_DATA = "data"
        }
    }

    companion object : ScannerAvailability {
        private const val BRAND = "JB"
        private const val MODEL = "JB-HT380D"
        private const val BROADCAST_EVENT = "com.jb.action.GET_SCANDATA"

        override val name: String = "JBHT380D"

        override fun createAdapter(context: Context): ScannerAdapter {
            return JBHT380DScannerAdapter(context)
        }

        override fun isAvailable(): Boolean {
            // Throwaway context-less instance used only for the build check.
            return JBHT380DScannerAdapter().isAvailable()
        }
    }
}
