package com.zalnotra.lopstation.feature.base.xiniaoscanner

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.zalnotra.lmsandroid.scanner.ScannerAdapter
import com.zalnotra.lmsandroid.scanner.ScannersManager
import com.zalnotra.lmsandroid.scanner.service.BluetoothScannerService
import javax.inject.Inject

/**
 * Utility class for managing the Bluetooth scanner
 * and the scanning BroadcastReceiver.
 */
class ScannerUtil @Inject constructor(private val context: Context, private val scannersManager: ScannersManager) {

    private lateinit var scannerAdapter: ScannerAdapter

    /**
     * List of intent filter action.
     */
    private fun intentFilterActions(): IntentFilter {
        return IntentFilter().apply {
            addAction("com.zalnotra.lms.action.scanner__just_connected")
            addAction("com.zalnotra.lms.action.scanner_disconnected")
            addAction("com.zalnotra.lms.action.scanner_not_found")
            addAction("com.zalnotra.lms.scanner_data")
            addAction("com.zalnotra.lms.action.scanner_already_connected")
        }
    }

    /**
     * Method of starting the Service that is
     * responsible for opening a bluetooth connection.
     */
    private fun startBluetoothScannerService() {
        Intent(context, BluetoothScannerService::class.java).also {
            it.action = "com.zalnotra.lms.action.COMMAND_CHECK_CONNECTION_STATUS"
            context.startService(it)
        }
    }

    /**
     * Creates the scanner adapter when a scanner is available, otherwise falls back to the stub adapter.
     */
    fun checkAndInitialiseScannerAdapter(scannerListener: ScannerAdapter.OnScannerListener) {
        // Must run before registerBroadcastReceiver, retryConnectBluetooth or
        // unregisterBroadcastReceiver, which read the lateinit scannerAdapter and throw if it was
        // never set.
        if (scannersManager.isAvailable()) {
            scannerAdapter = scannersManager.createAdapter(context)
            scannerAdapter.init(scannerListener)
        } else {
            scannerAdapter = ScannerAdapter.STUB
        }
    }

    /**
     * method that will connect with the scanner and register a broadcast receiver
     * with the required intent filters for it.
     */
    fun registerBroadcastReceiver(scannerReceiver: BroadcastReceiver) {
        // When the hardware adapter is available it is claimed directly and no receiver is
        // registered, so unregisterBroadcastReceiver must take the same branch to release it.
        if (scannerAdapter.availability().isAvailable()) {
            scannerAdapter.claim()
        } else {
            // Not exported, so only broadcasts from this app reach the receiver.
            ContextCompat.registerReceiver(
                context,
                scannerReceiver,
                IntentFilter(intentFilterActions()),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            // The receiver is registered before the service starts so the connection status
            // broadcast it sends back is not missed.
            startBluetoothScannerService()
        }
    }

    fun retryConnectBluetooth(activity: Activity) {
        // Only the Bluetooth path needs a connection attempt; with an available adapter there is
        // nothing to retry.
        if (scannerAdapter.availability().isAvailable()) {
            return
        }
        // Any failure to start the service is swallowed, so a retry never crashes the caller.
        try {
            Intent(
                activity, BluetoothScannerService::class
                    .java
            ).also {
                it.action = "com.zalnotra.lms.action.COMMAND_CREATE_CONNECTION"
                activity.startService(it)
            }
        } catch (e: Exception) {
        }
    }

    fun unregisterBroadcastReceiver(scannerReceiver: BroadcastReceiver) {
        if (scannerAdapter.availability().isAvailable()) {
            scannerAdapter.release()
        } else {
            // Throws if the receiver was not registered, for example when availability changed
            // since registerBroadcastReceiver.
            context.unregisterReceiver(scannerReceiver)
        }
    }

}
