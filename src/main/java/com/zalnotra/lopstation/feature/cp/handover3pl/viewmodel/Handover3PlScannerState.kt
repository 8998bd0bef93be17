/*
 * Holds the 3PL handover scanner's screen state, and the handoverParcels keys keep their insertion
 * order, each mapped to a Boolean flag.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel

import com.zalnotra.lopstation.model.ThreePl

data class Handover3PlScannerState(
    val hasLaserScanner: Boolean = false,
    val enableCameraScanner: Boolean = true,
    val three3Pl: ThreePl? = null,
    val handoverParcels: LinkedHashMap<String, Boolean> = LinkedHashMap()
)
