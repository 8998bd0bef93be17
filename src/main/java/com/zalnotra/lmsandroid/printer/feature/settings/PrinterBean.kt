/*
 * Immutable value pairing a printer's name and MAC string with a matching flag.
 */
package com.zalnotra.lmsandroid.printer.feature.settings

data class PrinterBean (
    val isMatching: Boolean,
    val name: String,
    val mac: String
)
