/*
 * Passes barcode scans from an M3 SM10 LTE handheld to an OnScannerListener. The companion checks
 * the device by Build brand and model and builds adapters bound to a context. A caller first calls
 * init, which creates the receiver and stores the listener. Then claim hands the listener to the
 * receiver and registers it, release unregisters it and detaches the listener, and close drops the
 * receiver. Each broadcast that carries the "m3scannerdata" string extra reaches the listener
 * unchanged.
 */
package com.zalnotra.lmsandroid.scanner.v2.adapter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BaseBundle
import android.os.Build

import androidx.core.content.ContextCompat

import com.zalnotra.lmsandroid.scanner.v2.ScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.ScannerAdapter.OnScannerListener
import com.zalnotra.lmsandroid.scanner.v2.ScannerAvailability

/**
 * The context defaults to null so the companion can build a throwaway instance just to read Build
 * fields; such an instance never registers a receiver.
 */
class M3SM10LTEScannerAdapter private constructor(
    private var context: Context? = null
): ScannerAdapter {

    private var listener: OnScannerListener? = null

    private var receiver: M3SM10LTEScannerBroadcastReceiver? = null

    override fun init(listener: OnScannerListener?): ScannerAdapter {
        this.receiver = M3SM10LTEScannerBroadcastReceiver()
        this.listener = listener
        return this
    }

    override fun claim() {
        receiver?.listener = listener
        context?.let {
            ContextCompat.registerReceiver(it, receiver, IntentFilter(BROADCAST_EVENT), ContextCompat.RECEIVER_EXPORTED)
        }
    }

    override fun release() {
        // Must follow a matching claim, because Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        context?.unregisterReceiver(receiver)
        receiver?.listener = null
    }

    override fun close() {
        receiver = null
    }

    override fun isAvailable(): Boolean {
        // Both comparisons are case-sensitive, so a device reporting brand "m3" is rejected.
        return BRAND.equals(Build.BRAND) && MODEL.equals(Build.MODEL)
    }

    companion object: ScannerAvailability {
        private const val BROADCAST_EVENT = "com.android.server.scannerservice.broadcast"

        private const val BRAND = "M3"

        private const val MODEL = "M3SM10_LTE"

        override val name = "M3SM10LTE"

        override fun isAvailable(): Boolean {
            return M3SM10LTEScannerAdapter().isAvailable()
        }

        override fun createAdapter(context: Context): ScannerAdapter {
            return M3SM10LTEScannerAdapter(context)
        }
    }

    class M3SM10LTEScannerBroadcastReceiver: BroadcastReceiver() {

        companion object {
            private const val SCANNER_EXTRA_BARCODE_DATA = "m3scannerdata"
        }

        var listener: OnScannerListener? = null

        override fun onReceive(content: Context, intent: Intent) {
            if (BROADCAST_EVENT == intent.action) {
                val extras: BaseBundle = intent.extras ?: return
                val result = extras.getString(SCANNER_EXTRA_BARCODE_DATA) ?: return
                listener?.onBarcodeReadSuccess(result)
            }
        }
    }
}
