/*
 * Converts a nullable DOP dashboard response into DopDashboardInfo, using zero for missing totals
 * and converting the n0, n1 and n2 entries with their own toModel.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.DopDashboardResponse
import com.zalnotra.lopstation.feature.dop.dashboard.usecase.DopDashboardInfo
import javax.inject.Inject

class DopDashboardMapper @Inject constructor() : Mapper<DopDashboardResponse?, DopDashboardInfo> {
    override suspend fun map(from: DopDashboardResponse?): DopDashboardInfo {
        // A null response yields DopDashboardInfo with its default values.
        if (from == null) {
            return DopDashboardInfo()
        }

        val totalInbounded = from.totalInbounded ?: 0
        val totalPickup = from.totalPickup ?: 0
        val totalPending = from.totalPending ?: 0
        // The response field lost feeds DopDashboardInfo.lost.
        val totalLost = from.lost ?: 0
        // Unlike the totals, n0, n1 and n2 get no fallback here and are passed straight to their
        // toModel.
        val n0Data = from.n0.toModel()
        val n1Data = from.n1.toModel()
        val n2Data = from.n2.toModel()

        return DopDashboardInfo(
            totalInbounded = totalInbounded,
            totalPickup = totalPickup,
            totalPending = totalPending,
            lost = totalLost,
            n0 = n0Data,
            n1 = n1Data,
            n2 = n2Data,
        )
    }
}
