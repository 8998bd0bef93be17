/*
 * Maps station modes to spinner positions and back: DOP is 0 and CP is 1, and any other position,
 * such as -1 or 5, falls back to DOP.
 */
@file:JvmName("BaseSideMenuActivityKt")

package com.zalnotra.lopstation.base

import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.model.StationMode.CP
import com.zalnotra.lopstation.model.StationMode.DOP

internal fun StationMode.toPosition(): Int {
    return when (this) {
        DOP -> 0
        CP -> 1
    }
}

internal fun Int.toStationMode(): StationMode {
    return when (this) {
        1 -> CP
        else -> DOP
    }
}
