/*
 * Contract for connecting one printer by type and address with the outcome sent to a listener, and
 * for disconnecting, checking state and finding a USB printer.
 */
package com.zalnotra.lopstation.util.printer

import android.hardware.usb.UsbDevice

import net.posprinter.IDeviceConnection

interface PrinterHelper {
    fun connectPrinter(
        type: PrinterConnectionType,
        address: String,
        listener: PrinterConnectionListener
    )

    fun disconnectPrinter()

    fun getUsbPrinter(): UsbDevice?

    fun isConnected(): Boolean


    interface PrinterConnectionListener {
        fun onConnectSuccess(connection: IDeviceConnection?)
        fun onConnectFailed(error: String?)
    }
}
