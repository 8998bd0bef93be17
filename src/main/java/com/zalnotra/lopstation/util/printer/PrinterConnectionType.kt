/*
 * Selects which device type PrinterHelperImpl creates when connecting a printer.
 */
package com.zalnotra.lopstation.util.printer

enum class PrinterConnectionType {
    BLUETOOTH, USB
}
