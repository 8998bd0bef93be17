/*
 * Delivers barcodes from a system broadcast to a scanner listener. The companion serves as the
 * ScannerAvailability entry: it builds context-bound adapters and answers availability through an
 * instance with no context. init creates the receiver and stores the listener. claim then hands
 * the listener to the receiver and registers it for the scan action. release unregisters it and
 * clears the listener, so later broadcasts reach nobody.
 */
package com.zalnotra.lmsandroid.scanner.v2.adapter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.zalnotra.lmsandroid.scanner.v2.ScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.ScannerAvailability

class CaiNiaoScannerAdapter private constructor(
    private var context: Context? = null
) : ScannerAdapter {

    private var receiver: CaiNiaoScannerBroadcastReceiver? = null
    private var listener: ScannerAdapter.OnScannerListener? = null

    companion object : ScannerAvailability {

        override val name: String = "CaiNiao"

        override fun createAdapter(context: Context): ScannerAdapter =
            CaiNiaoScannerAdapter(context)

        override fun isAvailable(): Boolean =
            CaiNiaoScannerAdapter().isAvailable()

        private const val BROADCAST_EVENT = "cn.sto.pda.scan.result"
    }

    override fun claim() {
        receiver?.listener = listener
        context?.let {
            // Exported, so broadcasts sent from other apps are delivered.
            ContextCompat.registerReceiver(
                it,
                receiver,
                IntentFilter(BROADCAST_EVENT),
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    override fun release() {
        context?.unregisterReceiver(receiver)
        receiver?.listener = null
    }

    override fun close() {
        receiver = null
    }

    override fun init(listener: ScannerAdapter.OnScannerListener?): ScannerAdapter {
        receiver = CaiNiaoScannerBroadcastReceiver()
        this.listener = listener

        return this
    }

    override fun isAvailable(): Boolean = true

    class CaiNiaoScannerBroadcastReceiver : BroadcastReceiver() {
        var listener: ScannerAdapter.OnScannerListener? = null

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (action == BROADCAST_EVENT) {
                // An intent lacking the "result" extra is dropped without any callback.
                intent.getStringExtra(SCANNER_EXTRA_BARCODE_DATA)?.let { barcode ->
                    listener?.onBarcodeReadSuccess(barcode)
                }
            }
        }

        companion object {
            private const val SCANNER_EXTRA_BARCODE_DATA = "result"
        }
    }
}
