/*
 * Exposes each adapter kind as a ScannerAvailability value for Scanner's set. Each getter returns
 * a class name used as an expression. Kotlin resolves that to the class's companion object, or to
 * the object itself if it is an object declaration. So every read yields the same instance, not a
 * new adapter.
 */
package com.zalnotra.lmsandroid.scanner.v2

import com.zalnotra.lmsandroid.scanner.v2.adapter.CaiNiaoScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.adapter.CipherLabScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.adapter.CustomScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.adapter.HoneywellScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.adapter.IDataScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.adapter.JBHT380DScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.adapter.KaicomScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.adapter.M3SM10LTEScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.adapter.M3SM15NScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.adapter.SeuicScannerAdapter
import com.zalnotra.lmsandroid.scanner.v2.adapter.SunmiScannerAdapter

object ScannerAvailabilityFactory {
    val honeywell: ScannerAvailability
        get() = HoneywellScannerAdapter

    val kaicom: ScannerAvailability
        get() = KaicomScannerAdapter

    val m3SM10: ScannerAvailability
        get() = M3SM10LTEScannerAdapter

    val m3SM15: ScannerAvailability
        get() = M3SM15NScannerAdapter

    val JBHT380D: ScannerAvailability
        get() = JBHT380DScannerAdapter

    val seuic: ScannerAvailability
        get() = SeuicScannerAdapter

    val cipherLab: ScannerAvailability
        get() = CipherLabScannerAdapter

    val ciNiao: ScannerAvailability
        get() = CaiNiaoScannerAdapter

    val iData: ScannerAvailability
        get() = IDataScannerAdapter

    val sunmi: ScannerAvailability
        get() = SunmiScannerAdapter

    /**
     * Like cipherLab and ciNiao, this companion's isAvailable always returns true, so Scanner
     * includes all three on every device.
     */
    val custom: ScannerAvailability
        get() = CustomScannerAdapter
}
