/*
 * Shows the printer settings screen. Hilt injects the helper and the preferences, and onCreate
 * then builds the Compose content. Its connect-mode flag starts true when no printer is saved.
 */
package com.zalnotra.lmsandroid.printer.feature.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zalnotra.lmsandroid.printer.R
import com.zalnotra.lmsandroid.printer.data.PrinterPrefs
import com.zalnotra.lmsandroid.printer.uikit.LexTheme
import com.zalnotra.lmsandroid.printer.utils.PrinterHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrinterSettingsActivity : Hilt_PrinterSettingsActivity() {
    
    @Inject
    lateinit var printerHelper: PrinterHelper
    
    @Inject
    lateinit var printerPrefs: PrinterPrefs
    
    /**
     * Returns a string resource id for the page name, not a literal title.
     */
    override fun getPageName(): Int = R.string.menu_printer_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt fills the injected fields during super.onCreate, so printerPrefs is ready to read
        // inside setContent.
        setContent {
            // Start in connect mode when no printer has been selected yet
            val connectState = remember { mutableStateOf(printerPrefs.getSelectedPrinter().isNullOrEmpty()) }
            LexTheme {
                // The same remembered MutableState is passed down, so writes from the content
                // survive recomposition. The state is rebuilt from printerPrefs only when the
                // activity is recreated.
                PrinterSettingsContent(this, connectState)
            }
        }
    }

    companion object {
        /**
         * Starts the screen from any Context, with no extras on the intent.
         */
        fun launch(context: Context) {
            val intent = Intent(context, PrinterSettingsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
