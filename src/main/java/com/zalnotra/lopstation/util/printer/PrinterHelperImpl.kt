/*
 * Manages one POSConnect printer connection. connectPrinter closes the previous connection,
 * creates a Bluetooth or USB device, stores it and connects to the address. The result goes to the
 * caller's listener. disconnectPrinter closes the connection and drops it.
 */
package com.zalnotra.lopstation.util.printer

import android.content.Context
import android.hardware.usb.UsbDevice

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import net.posprinter.IDeviceConnection
import net.posprinter.IPOSListener
import net.posprinter.POSConnect

class PrinterHelperImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : PrinterHelper {
    /**
     * The single stored connection, replaced on each connectPrinter call and cleared by disconnect
     * or by a failure of that same connection.
     */
    private var currentPrinterConnection: IDeviceConnection? = null

    override fun connectPrinter(
        type: PrinterConnectionType,
        address: String,
        listener: PrinterHelper.PrinterConnectionListener
    ) {
        // Code 1 means success; any other code clears the stored connection if it is still this
        // one and is reported as a failure with the library message.
        var device: IDeviceConnection? = null
        val printerConnectListener = IPOSListener { code: Int, msg: String? ->
            if (code == 1) {
                listener.onConnectSuccess(currentPrinterConnection)
            } else {
                // Checking against the captured device means a late failure from a replaced
                // connection leaves the newer stored one untouched.
                if (currentPrinterConnection === device) currentPrinterConnection = null
                listener.onConnectFailed(msg)
            }
        }

        when (type) {
            PrinterConnectionType.BLUETOOTH -> {
                // Any earlier connection is closed before a new one replaces it.
                currentPrinterConnection?.close()
                // 2: bluetooth device type
                currentPrinterConnection = POSConnect.createDevice(2).also { device = it }
                currentPrinterConnection?.connect(address, printerConnectListener)
            }

            PrinterConnectionType.USB -> {
                currentPrinterConnection?.close()
                // 1: USB device type
                currentPrinterConnection = POSConnect.createDevice(1).also { device = it }
                currentPrinterConnection?.connect(address, printerConnectListener)
            }
        }
    }

    override fun disconnectPrinter() {
        currentPrinterConnection?.close()
        currentPrinterConnection = null
    }

    override fun getUsbPrinter(): UsbDevice? {
        val usbDeviceList = POSConnect.getUsbDevice(context)
        // Returns the first USB device the library lists, or null when there is none.
        return usbDeviceList.firstOrNull()
    }

    /**
     * True as soon as a connection object is stored, even before its connect result arrives.
     */
    override fun isConnected(): Boolean {
        return currentPrinterConnection != null
    }
}
