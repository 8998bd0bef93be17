/*
 * Holds a name, a code, dashboard counts and three NData values. Every field has an empty or zero
 * default.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.usecase

data class ThreePLInfo(
    val name: String = "",
    val code: String = "",
    val totalInbounded: Int = 0,
    val totalPickup: Int = 0,
    val lost: Int = 0,
    val totalPending: Int = 0,
    val n0: NData = NData(),
    val n1: NData = NData(),
    val n2: NData = NData(),
)
