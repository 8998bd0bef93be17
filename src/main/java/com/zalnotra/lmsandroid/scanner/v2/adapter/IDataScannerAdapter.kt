/*
 * Delivers barcodes that arrive as broadcast intents. init creates the receiver and stores the
 * listener. claim passes the listener to the receiver and registers it for the scan action,
 * release unregisters it and clears its listener, and close discards it. claim relies on init
 * having already created the receiver.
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

class IDataScannerAdapter private constructor() : ScannerAdapter {

    /**
     * Evaluated once per instance; the brand comparison ignores case, and the model is not
     * checked.
     */
    private val isAvailable: Boolean = "iData".equals(Build.BRAND, true)

    private var context: Context? = null
    private var listener: OnScannerListener? = null
    private var receiver: IDataScannerBroadcastReceiver? = null

    private constructor(context: Context) : this() {
        this.context = context
    }

    override fun init(listener: OnScannerListener?): ScannerAdapter {
        this.receiver = IDataScannerBroadcastReceiver()
        this.listener = listener

        return this
    }

    override fun claim() {
        receiver?.apply {
            this.listener = this@IDataScannerAdapter.listener
        }

        context?.apply {
            // Registered as exported so that broadcasts sent by other apps are delivered.
            ContextCompat.registerReceiver(this, receiver, IntentFilter(BROADCAST_ACTION), ContextCompat.RECEIVER_EXPORTED)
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
        // Only drops the reference; unregistering happens in release, which must run first while
        // receiver is still set.
        receiver = null
    }

    override fun isAvailable(): Boolean {
        return isAvailable
    }

    class IDataScannerBroadcastReceiver : BroadcastReceiver() {

        var listener: OnScannerListener? = null

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BROADCAST_ACTION) {
                // Intents lacking the "value" string extra are ignored and produce no failure
                // callback.
                intent.getStringExtra(SCANNER_EXTRA_BARCODE_DATA)?.let {
                    listener?.onBarcodeReadSuccess(it)
                }
            }
        }

        companion object {
            private const val SCANNER_EXTRA_BARCODE_DATA = "value"
        }
    }

    companion object : ScannerAvailability {
        private const val BROADCAST_ACTION = "android.intent.action.SCANRESULT"

        override val name: String = "iData"

        override fun createAdapter(context: Context): ScannerAdapter {
            return IDataScannerAdapter(context)
        }

        override fun isAvailable(): Boolean {
            // Built without a context only to read the brand flag.
            return IDataScannerAdapter().isAvailable()
        }
    }
}
