/*
 * Stores the selected printer's MAC address under one key in the default shared preferences.
 */
package com.zalnotra.lopstation.feature.printing.settings

import android.content.Context
import android.preference.PreferenceManager

class PrinterPrefs(val context: Context) {

    companion object{
        private const val KEY_PRINTER_MAC="Station.Printer.KeyMac"
    }

    fun getSelectedPrinter(): String? {
        // Returns an empty string when no printer has been saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_PRINTER_MAC, "")
    }

    fun selectPrinter(mac:String){
        // apply saves asynchronously.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_PRINTER_MAC,mac).apply()
    }
}
