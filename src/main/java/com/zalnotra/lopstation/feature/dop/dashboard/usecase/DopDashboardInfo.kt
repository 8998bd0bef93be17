/*
 * Holds the station's dashboard counts and three NData groups, with every field defaulting to
 * empty or zero.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.usecase

data class DopDashboardInfo(
    val name: String = "",
    val totalInbounded: Int = 0,
    val totalPickup: Int = 0,
    val lost: Int = 0,
    val totalPending: Int = 0,
    val n0: NData = NData(),
    val n1: NData = NData(),
    val n2: NData = NData()
)
