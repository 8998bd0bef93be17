/*
 * Reports the device brand and model, and whether the brand is on the laser-scanner list.
 */
package com.zalnotra.lopstation.util

import android.os.Build

object DeviceUtils {
    private val LASER_DEVICES = listOf("kaicom", "seuic")
    val deviceBrand: String?
        get() = Build.BRAND

    val deviceModel: String?
        get() = Build.MODEL

    fun supportLaserScanner(): Boolean {
        // Exact, case-sensitive match; a null brand gives false.
        return LASER_DEVICES.contains(deviceBrand)
    }
}
