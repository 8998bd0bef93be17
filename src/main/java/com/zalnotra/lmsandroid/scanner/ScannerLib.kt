/*
 * Routes key events into a BarcodeMessageBuffer and sends finished barcodes as local broadcasts.
 * Receivers match on the action string and read the barcode from the extra.
 */
package com.zalnotra.lmsandroid.scanner

import android.content.Context
import android.content.Intent
import android.view.KeyEvent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal data class ScannerLib(
    val mBarcodeMessageBuffer: BarcodeMessageBuffer = BarcodeMessageBuffer()
) {
    /**
     * Only Tab and Enter are consumed here and return true. Every other key returns false without
     * touching the buffer.
     */
    fun dispatchKeyEvent(context: Context, keyEvent: KeyEvent): Boolean {
        if (!(keyEvent.keyCode == KeyEvent.KEYCODE_TAB || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)) {
            return false
        }

        onKeyDown(context, keyEvent)

        return true
    }

    /**
     * Forwards any non-null key, including ordinary characters, to the buffer.
     */
    fun onKeyDown(context: Context, keyEvent: KeyEvent?) {
        if (keyEvent != null) {
            mBarcodeMessageBuffer.addKey(context, keyEvent)
        }
    }

    /**
     * LocalBroadcastManager delivers only to receivers registered within this app's process.
     */
    fun sendBroadcast(context: Context, msg: String) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_SEND_BLUETOOTH_SCANNER_EVENT).putExtra(
            EXTRA_BLUETOOTH_SCANNER_MSG, msg))
    }

    companion object {
        val ACTION_SEND_BLUETOOTH_SCANNER_EVENT = "action-send-bluetooth-scanner-event"
        val EXTRA_BLUETOOTH_SCANNER_MSG = "bluetooth-scanner-message"
    }
}
