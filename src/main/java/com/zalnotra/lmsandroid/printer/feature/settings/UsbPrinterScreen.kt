/*
 * A Compose screen that shows the USB printer PrinterHelper reports and lets the user connect or
 * disconnect it. Two remembered states, the printer and the connection flag, are reloaded from
 * PrinterHelper each time the lifecycle reaches ON_RESUME, so changes made while the screen was
 * away appear on return. The button asks PrinterHelper for the live connection state and then
 * either disconnects at once or calls connectPrinter, whose success callback is the only place the
 * flag becomes true.
 */
package com.zalnotra.lmsandroid.printer.feature.settings

import android.content.Context
import android.hardware.usb.UsbDevice
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.zalnotra.lmsandroid.printer.R
import com.zalnotra.lmsandroid.printer.uikit.observeAsState
import com.zalnotra.lmsandroid.printer.utils.PrinterConnectionType
import com.zalnotra.lmsandroid.printer.utils.PrinterHelper
import com.zalnotra.lmsandroid.printer.utils.showToast

@Composable
internal fun UsbPrinterScreen(printerHelper: PrinterHelper) {
    // Held only in composition; null selects the no-printer text below, otherwise the product and
    // device names are shown.
    val printer = remember { mutableStateOf<UsbDevice?>(null) }
    val isConnected = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Refresh the attached printer and connection state whenever the screen resumes
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.observeAsState()
    // Keyed on the latest lifecycle event, so the effect reruns on every event, but only ON_RESUME
    // reloads state and other events leave the values unchanged.
    LaunchedEffect(lifecycleState.value) {
        if (lifecycleState.value == Lifecycle.Event.ON_RESUME) {
            printer.value = printerHelper.getUsbPrinter()
            isConnected.value = printerHelper.isConnected()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.connent_usb_printer_guide), style = MaterialTheme.typography.body1
        )

        Text(
            text = if (printer.value == null) {
                stringResource(R.string.no_usb_printer)
            } else {
                val name = printer.value?.productName
                val deviceName = printer.value?.deviceName
                "$name: $deviceName"
            },
            modifier = Modifier.padding(top = 32.dp),
            color = Color.Black,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.body2
        )

        Button(
            onClick = {
                if (printerHelper.isConnected()) {
                    printerHelper.disconnectPrinter()
                    isConnected.value = false
                } else {
                    // The flag is set only from the success callback; a failed attempt or an
                    // absent printer leaves it false.
                    connectPrinter(context, printerHelper) {
                        isConnected.value = true
                    }
                }
            }, modifier = Modifier.padding(top = 32.dp)
        ) {
            Text(
                text = if (!isConnected.value) {
                    stringResource(id = R.string.connect)
                } else {
                    stringResource(id = R.string.disconnect)
                }
            )
        }
    }
}

private fun connectPrinter(
    context: Context,
    printerHelper: PrinterHelper,
    onConnectSuccess: () -> Unit
) {
    // With no USB printer attached the function returns at once, with no toast and no callback.
    val usbPrinter = printerHelper.getUsbPrinter() ?: return
    // Connects by the device's deviceName; the first lambda runs on success and the second on
    // failure.
    printerHelper.connectPrinter(PrinterConnectionType.USB, usbPrinter.deviceName, {
        context.showToast(context.getString(R.string.printer_connect_success))
        onConnectSuccess()
    }, {
        // The failure value is appended on its own line under the failure message.
        context.showToast(context.getString(R.string.printer_connect_failed) + "\n" + it)
    })
}
