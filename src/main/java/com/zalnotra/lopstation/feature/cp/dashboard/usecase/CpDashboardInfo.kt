/*
 * Holds a station name and its parcel counts for the dashboard; every count defaults to zero.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.usecase

data class CpDashboardInfo(
        val name: String = "",
        val forCustomerCollection: Int = 0,
        val pendingInbound: Int = 0,
        val lost: Int = 0,
        val returnedTo3pl: Int = 0,
        val expired: Int = 0,
        val rejected: Int = 0,
        val totalPending: Int = 0
)
