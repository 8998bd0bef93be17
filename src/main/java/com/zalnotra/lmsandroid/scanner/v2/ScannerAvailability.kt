/*
 * Reports whether an adapter kind applies and builds one for a given context.
 */
package com.zalnotra.lmsandroid.scanner.v2

import android.content.Context

interface ScannerAvailability {
    val name: String
    fun createAdapter(context: Context): ScannerAdapter
    fun isAvailable(): Boolean
}
