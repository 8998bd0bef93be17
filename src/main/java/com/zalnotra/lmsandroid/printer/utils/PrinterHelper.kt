/*
 * Holds a single printer connection for the whole process. newInstance returns one shared
 * instance, built under a lock with double-checked null tests, so POSConnect is initialised once
 * with the first caller's context. connectPrinter closes any existing connection, creates a device
 * for the chosen transport and connects it, reporting the outcome through callbacks. The
 * connection field is assigned before that outcome arrives.
 */
package com.zalnotra.lmsandroid.printer.utils

import android.content.Context
import android.hardware.usb.UsbDevice
import net.posprinter.IDeviceConnection
import net.posprinter.IPOSListener
import net.posprinter.POSConnect

class PrinterHelper private constructor(private val context: Context) {

    @Volatile
    private var currentPrinterConnection: IDeviceConnection? = null

    init {
        POSConnect.init(context)
    }

    fun connectPrinter(
        type: PrinterConnectionType,
        address: String,
        onSuccess: (printer: IDeviceConnection?) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) {
        // Code 1 counts as success and hands over the stored connection; any other code clears
        // the stored connection if it is still this one and sends msg to onFailure.
        var device: IDeviceConnection? = null
        val posListener = IPOSListener { code, msg ->
            if (code == 1) {
                onSuccess(currentPrinterConnection)
            } else {
                if (currentPrinterConnection === device) currentPrinterConnection = null
                onFailure(msg!!)
            }
        }

        when (type) {
            PrinterConnectionType.BLUETOOTH -> {
                currentPrinterConnection?.close()
                // Bluetooth device type
                currentPrinterConnection = POSConnect.createDevice(2).also { device = it }
                currentPrinterConnection?.connect(address, posListener)
            }

            PrinterConnectionType.USB -> {
                currentPrinterConnection?.close()
                // USB device type
                currentPrinterConnection = POSConnect.createDevice(1).also { device = it }
                currentPrinterConnection?.connect(address, posListener)
            }
        }
    }

    fun disconnectPrinter() {
        currentPrinterConnection?.close()
        currentPrinterConnection = null
    }

    fun getCurrentPrinterConnection() = currentPrinterConnection
    fun getUsbPrinter(): UsbDevice? = POSConnect.getUsbDevice(context).firstOrNull()
    /**
     * Only reports whether a device object exists. That object is set before the connect outcome
     * is known and is cleared by disconnectPrinter or when its connect fails or the link drops.
     */
    fun isConnected(): Boolean = currentPrinterConnection != null

    companion object {
        @Volatile
        private var INSTANCE: PrinterHelper? = null

        fun newInstance(context: Context) =
            INSTANCE ?: synchronized(PrinterHelper::class.java) {
                INSTANCE ?: PrinterHelper(context).also { INSTANCE = it }
            }
    }
}
