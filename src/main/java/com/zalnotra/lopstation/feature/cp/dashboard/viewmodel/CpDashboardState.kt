/*
 * Immutable dashboard screen state; every field has a default, so an empty state exists before
 * anything loads.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.viewmodel

import com.zalnotra.lopstation.feature.cp.dashboard.usecase.CpDashboardInfo

data class CpDashboardState(
    val isLoading: Boolean = false,
    val info: CpDashboardInfo = CpDashboardInfo(),
    val incomingManifest: String = "",
    val error: Throwable? = null
)
