/*
 * The printer settings screen's body. In connect mode (no printer saved yet) it shows the setup
 * guide, whose skip button leaves connect mode and whose settings button opens the system's
 * Bluetooth settings. Otherwise two tabs show the Bluetooth printers and the USB printer. Picking
 * a Bluetooth printer connects to it and saves it once connected; picking the connected one
 * disconnects it.
 */
package com.zalnotra.lmsandroid.printer.feature.settings

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalnotra.lmsandroid.printer.R
import com.zalnotra.lmsandroid.printer.utils.PrinterConnectionType
import com.zalnotra.lmsandroid.printer.utils.showToast

@Composable
fun PrinterSettingsContent(activity: PrinterSettingsActivity, connectState: MutableState<Boolean>) {
    if (connectState.value) {
        PrinterSetupGuidingScreen(
            onOpenSettings = { activity.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) },
            onSkip = { connectState.value = false },
            onNavigateBack = { activity.finish() }
        )
        return
    }
    val usbTab = remember { mutableStateOf(false) }
    Column {
        TabRow(selectedTabIndex = if (usbTab.value) 1 else 0) {
            Tab(selected = !usbTab.value, onClick = { usbTab.value = false }, text = { Text(stringResource(R.string.bluetooth)) })
            Tab(selected = usbTab.value, onClick = { usbTab.value = true }, text = { Text(stringResource(R.string.usb)) })
        }
        Box(modifier = Modifier.weight(1f)) {
            if (usbTab.value) {
                UsbPrinterScreen(activity.printerHelper)
            } else {
                PrintersScreen(activity.printerPrefs, activity.printerHelper, onPrinterSelected = { mac, isSelected ->
                    if (isSelected) {
                        activity.printerHelper.disconnectPrinter()
                    } else {
                        activity.printerHelper.connectPrinter(PrinterConnectionType.BLUETOOTH, mac, {
                            activity.printerPrefs.selectPrinter(mac)
                            activity.showToast(R.string.printer_connect_success)
                        }, { activity.showToast("${activity.getString(R.string.printer_connect_failed)}\n$it") })
                    }
                }, onNavigateBack = { activity.finish() })
            }
        }
    }
}
