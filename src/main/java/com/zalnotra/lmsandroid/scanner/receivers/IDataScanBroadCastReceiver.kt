/*
 * Receives a broadcast, reads its "value" string extra and passes it to the ScannerLibProvider
 * instance's sendBroadcast, substituting an empty string when the extra is absent.
 */
package com.zalnotra.lmsandroid.scanner.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zalnotra.lmsandroid.scanner.ScannerLibProvider

class IDataScanBroadCastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val barcode = intent.getStringExtra(I_DATA_ARGS_VALUE)
        ScannerLibProvider.getInstance().sendBroadcast(context, barcode ?: "")
    }

    companion object {
        const val I_DATA_ARGS_VALUE = "value"
    }
}
