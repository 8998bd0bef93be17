/*
 * Frames the Bluetooth printer list in a Material 3 scaffold. The top app bar shows the
 * select-printer title and a back button that calls onNavigateBack. The body passes printerPrefs,
 * printerHelper and onPrinterSelected unchanged to BluetoothPrintersScreen. This function keeps no
 * state of its own, so selection and navigation leave it only through the two callbacks.
 */
package com.zalnotra.lmsandroid.printer.feature.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalnotra.lmsandroid.printer.R
import com.zalnotra.lmsandroid.printer.data.PrinterPrefs
import com.zalnotra.lmsandroid.printer.utils.PrinterHelper

/**
 * The opt-in is needed because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrintersScreen(
    printerPrefs: PrinterPrefs,
    printerHelper: PrinterHelper,
    onPrinterSelected: (String, Boolean) -> Unit,
    onNavigateBack: () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.title_select_printer)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Back"
                        )
                    }
                }
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier.padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) {
                // The scaffold's padding values wrap the list, so the list starts below the top
                // bar and is aligned to the top-start corner.
                BluetoothPrintersScreen(printerPrefs, printerHelper, onPrinterSelected)
            }
        }
    )
}
