/*
 * Passes barcode scans from Sunmi devices to an OnScannerListener. Sunmi uses its own action and
 * the "data" extra, not the scanner service broadcast of the other adapters. The companion decides
 * support from the brand alone and creates context-bound adapters. Calls go init, then claim to
 * register the receiver with the stored listener, then release to unregister and detach it, then
 * close to drop the receiver.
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

class SunmiScannerAdapter private constructor(
    private var context: Context? = null
): ScannerAdapter {

    private var listener: OnScannerListener? = null

    private var receiver: SunmiBroadcastReceiver? = null

    override fun init(listener: OnScannerListener?): ScannerAdapter {
        this.receiver = SunmiBroadcastReceiver()
        this.listener = listener
        return this
    }

    override fun claim() {
        receiver?.listener = listener
        context?.let {
            ContextCompat.registerReceiver(it, receiver, IntentFilter(BROADCAST_ACTION), ContextCompat.RECEIVER_EXPORTED)
        }
    }

    override fun release() {
        // Only valid after claim, since unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        context?.unregisterReceiver(receiver)
        receiver?.listener = null
    }

    override fun close() {
        receiver = null
    }

    override fun isAvailable(): Boolean {
        // The comparison ignores case, so a Build.BRAND of "sunmi" or "Sunmi" matches; the model
        // is not checked.
        return BRAND.equals(Build.BRAND, ignoreCase = true)
    }

    companion object: ScannerAvailability {
        private const val BROADCAST_ACTION = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED"
        private const val BRAND = "SUNMI"

        override val name = "Sunmi"

        override fun isAvailable(): Boolean {
            return SunmiScannerAdapter().isAvailable()
        }

        override fun createAdapter(context: Context): ScannerAdapter {
            return SunmiScannerAdapter(context)
        }
    }

    class SunmiBroadcastReceiver: BroadcastReceiver() {

        companion object {
            private const val SCANNER_EXTRA_BARCODE_DATA = "data"
        }

        var listener: OnScannerListener? = null

        override fun onReceive(context: Context, intent: Intent) {
            if (BROADCAST_ACTION == intent.action) {
                // A missing or non-string "data" extra ends handling here without a callback; a
                // present value is forwarded as-is, with no trimming.
                val result = intent.getStringExtra(SCANNER_EXTRA_BARCODE_DATA) ?: return
                listener?.onBarcodeReadSuccess(result)
            }
        }
    }
}
