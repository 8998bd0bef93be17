/*
 * Converts a nullable dashboard response into CpDashboardInfo counts, using zero for any missing
 * count.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.CpDashboardResponse
import com.zalnotra.lopstation.feature.cp.dashboard.usecase.CpDashboardInfo
import javax.inject.Inject

class CpDashboardMapper @Inject constructor() : Mapper<CpDashboardResponse?, CpDashboardInfo> {
    
    override suspend fun map(from: CpDashboardResponse?): CpDashboardInfo {
        // A null response yields CpDashboardInfo with its default values.
        if (from == null) {
            return CpDashboardInfo()
        }
        
        // Two fields take a differently named source: returnTo3pl fills returnedTo3pl, and
        // totalInStation fills totalPending.
        return CpDashboardInfo(
            forCustomerCollection = from.forCustomerCollection ?: 0,
            pendingInbound = from.pendingInbound ?: 0,
            lost = from.lost ?: 0,
            returnedTo3pl = from.returnTo3pl ?: 0,
            expired = from.expired ?: 0,
            rejected = from.rejected ?: 0,
            totalPending = from.totalInStation ?: 0,
        )
    }
}
