/*
 * Stores the MAC of the selected printer in private shared preferences and lets callers observe
 * changes to it through preference change listeners.
 */
package com.zalnotra.lmsandroid.printer.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PrinterPrefs @Inject constructor(@ApplicationContext val context: Context) {

    private val SHARED_PREFS_NAME = "com.lex.printer"
    private val sharedPref = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Returns an empty string, not null, when no printer has been chosen yet.
     */
    fun getSelectedPrinter(): String? = sharedPref.getString(KEY_PRINTER_MAC, "")


    fun registerPreferencesChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPref.registerOnSharedPreferenceChangeListener(listener)
    }

    fun selectPrinter(mac: String) {
        // The edit block applies the change without a synchronous commit, and registered listeners
        // are told that KEY_PRINTER_MAC changed.
        sharedPref.edit {
            putString(KEY_PRINTER_MAC, mac)
        }
    }

    fun unregisterPreferencesChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPref.unregisterOnSharedPreferenceChangeListener(listener)
    }

    companion object {
        const val KEY_PRINTER_MAC = "PRINTER_MAC"
    }
}
