/*
 * Turns scan broadcasts into onBarcodeReadSuccess calls. The companion doubles as the
 * ScannerAvailability entry: createAdapter binds a new adapter to a context, and isAvailable asks
 * a context-less instance. init builds the receiver and keeps the listener. claim attaches the
 * listener and registers the receiver for one action. release unregisters it and detaches the
 * listener.
 */
package com.zalnotra.lmsandroid.scanner.v2.adapter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.zalnotra.lmsandroid.scanner.v2.ScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.ScannerAvailability

class CipherLabScannerAdapter private constructor(
    private var context: Context? = null
) : ScannerAdapter {

    private var receiver: CipherLabScannerBroadcastReceiver? = null
    private var listener: ScannerAdapter.OnScannerListener? = null

    companion object : ScannerAvailability {
        override val name: String = "CipherLab"

        override fun createAdapter(context: Context): ScannerAdapter =
            CipherLabScannerAdapter(context)

        override fun isAvailable(): Boolean =
            CipherLabScannerAdapter().isAvailable()

        private const val BROADCAST_EVENT = "com.cipherlab.barcodebaseapi.PASS_DATA_2_APP"
    }

    override fun claim() {
        // The listener is attached before registration, so the first broadcast after claim already
        // reaches it.
        receiver?.listener = listener
        context?.let {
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
        receiver = CipherLabScannerBroadcastReceiver()
        this.listener = listener

        return this
    }

    override fun isAvailable(): Boolean = true

    class CipherLabScannerBroadcastReceiver : BroadcastReceiver() {
        var listener: ScannerAdapter.OnScannerListener? = null

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (action == BROADCAST_EVENT) {
                // The barcode text comes from the "Decoder_Data" extra; a missing extra produces
                // no callback rather than a failure.
                intent.getStringExtra("Decoder_Data")?.let { barcode ->
                    listener?.onBarcodeReadSuccess(barcode)
                }
            }
        }
    }
}
