/*
 * Selects which transport connectPrinter creates a POSConnect device for.
 */
package com.zalnotra.lmsandroid.printer.utils

enum class PrinterConnectionType {
    BLUETOOTH,
    USB
}
