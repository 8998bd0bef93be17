/*
 * Wraps the Honeywell AIDC service behind ScannerAdapter. init starts an asynchronous
 * AidcManager.create, and only inside its callback is the BarcodeReader created, configured, given
 * this object as its listener and claimed. Until that callback runs, reader is null, so claim and
 * release do nothing. Read and failure events are posted to the main looper before they reach the
 * OnScannerListener. close removes the listener, closes the reader, then closes the manager, and
 * finally drops the listener.
 */
package com.zalnotra.lmsandroid.scanner.v2.adapter

import android.content.Context
import android.os.Build
import android.os.Handler
import com.honeywell.aidc.AidcManager
import com.honeywell.aidc.BarcodeFailureEvent
import com.honeywell.aidc.BarcodeReadEvent
import com.honeywell.aidc.BarcodeReader
import com.honeywell.aidc.ScannerUnavailableException
import com.honeywell.aidc.UnsupportedPropertyException
import com.zalnotra.lmsandroid.scanner.v2.ScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.ScannerAdapter.OnScannerListener
import com.zalnotra.lmsandroid.scanner.v2.ScannerAvailability

class HoneywellScannerAdapter private constructor() : ScannerAdapter, BarcodeReader.BarcodeListener {

    private var reader: BarcodeReader? = null
    private var context: Context? = null

    private var manager: AidcManager? = null

    private var listener: OnScannerListener? = null

    private constructor(context: Context) : this() {
        // Keeps the application context rather than the one passed in; its main looper is used to
        // post scan callbacks.
        this.context = context.applicationContext
    }

    override fun init(listener: OnScannerListener?): ScannerAdapter {
        this.listener = listener
        // Returns at once; the reader exists only after this callback has run.
        AidcManager.create(context) { aidcManager: AidcManager? ->
            this.manager = aidcManager
            this.reader = aidcManager?.createBarcodeReader()

            try {
                reader?.setProperty("TRIG_CONTROL_MODE", "autoControl")
                reader?.setProperty("NTF_GOOD_READ_ENABLED", false) // turn off sound
                reader?.setProperty("NTF_BAD_READ_ENABLED", false) // turn off sound of bad read
                reader?.setProperty("NTF_VIBRATE_ENABLED", false) // turn off vibration
            } catch (e: UnsupportedPropertyException) {
                this.listener?.onScannerError()
            }
            reader?.addBarcodeListener(this)

            claim()
        }
        return this
    }

    override fun claim() {
        try {
            reader?.claim()
        } catch (e: ScannerUnavailableException) {
            listener?.onScannerUnavailableError()
        }
    }

    override fun onBarcodeEvent(event: BarcodeReadEvent) {
        // Without a context, as in an instance built by the no-arg constructor, the event is
        // dropped.
        context?.mainLooper?.let {
            Handler(it).post {
                listener?.onBarcodeReadSuccess(event.barcodeData)
            }
        }
    }

    override fun onFailureEvent(event: BarcodeFailureEvent) {
        context?.mainLooper?.let {
            Handler(it).post {
                listener?.onBarcodeReadFailed()
            }
        }
    }

    override fun release() {
        reader?.release()
    }

    override fun close() {
        reader?.removeBarcodeListener(this)
        reader?.close()
        try {
            manager?.close()
        } catch (iae: IllegalArgumentException) {
            // Only this message is swallowed; any other IllegalArgumentException propagates to the
            // caller.
            if (iae.message.orEmpty().contains("Service not registered:")) {
                // the service is no longer registered; ignore this.
            } else {
                throw iae
            }
        }
        listener = null
    }

    override fun isAvailable(): Boolean {
        // Exact, case-sensitive match on both brand and model.
        return BRAND == Build.BRAND && MODEL == Build.MODEL
    }

    companion object : ScannerAvailability {
        private const val BRAND = "Honeywell"
        private const val MODEL = "CT50"

        override val name: String = "Honeywell"

        override fun createAdapter(context: Context): ScannerAdapter {
            return HoneywellScannerAdapter(context)
        }

        override fun isAvailable(): Boolean {
            // Uses a throwaway instance with no context just to run the build check.
            return HoneywellScannerAdapter().isAvailable()
        }
    }
}
