/*
 * Listens for scan broadcasts and forwards the barcode string to an OnScannerListener. init
 * creates the receiver and stores the listener. claim gives the receiver that listener and
 * registers it, release unregisters and clears it, and close drops the receiver, so release has to
 * come before close.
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

class KaicomScannerAdapter private constructor() : ScannerAdapter {

    private var context: Context? = null
    private var listener: OnScannerListener? = null
    private var receiver: KaicomScannerBroadcastReceiver? = null

    private constructor(context: Context) : this() {
        this.context = context
    }

    override fun init(listener: OnScannerListener?): ScannerAdapter {
        this.receiver = KaicomScannerBroadcastReceiver()
        this.listener = listener

        return this
    }

    override fun claim() {
        receiver?.apply {
            // Until this runs, the receiver's listener is null and any received scan is dropped.
            this.listener = this@KaicomScannerAdapter.listener
        }

        context?.apply {
            // Exported so that broadcasts from other apps are delivered.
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
        // Only the reference is cleared; detaching from the context is left to release.
        receiver = null
    }

    override fun isAvailable(): Boolean {
        // Only the brand is compared, ignoring case, so "Kaicom" and "KAICOM" both pass.
        return BRAND.equals(Build.BRAND, true)
    }

    class KaicomScannerBroadcastReceiver : BroadcastReceiver() {

        var listener: OnScannerListener? = null

        override fun onReceive(context: Context, intent: Intent) {
            if (BROADCAST_EVENT == intent.action) {
                // A broadcast without the "data" string extra is ignored, with no failure
                // callback.
                val barcode = intent.getStringExtra(DATA)
                if (barcode != null) {
                    listener?.onBarcodeReadSuccess(barcode)
                }
            }
        }
    }

    companion object : ScannerAvailability {
        private const val BRAND = "kaicom"
        private const val MODEL = "K7"
        private const val BROADCAST_EVENT = "com.android.receive_scan_action"
        private const val DATA = "data"

        override val name: String = "Kaicom"

        override fun createAdapter(context: Context): ScannerAdapter {
            return KaicomScannerAdapter(context)
        }

        override fun isAvailable(): Boolean {
            // Runs the check on a throwaway instance that has no context.
            return KaicomScannerAdapter().isAvailable()
        }
    }
}
