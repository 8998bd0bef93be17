/*
 * Converts a nullable dashboard response to dashboard info by passing it unchanged, null included,
 * to the injected mapper, which alone decides the result.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.response.CpDashboardResponse
import com.zalnotra.lopstation.feature.cp.dashboard.usecase.CpDashboardInfo
import com.zalnotra.lopstation.mapper.CpDashboardMapper

class DashboardInfoMapping(
    private val receiver: CpDashboardMapper
) {
    suspend operator fun invoke(response: CpDashboardResponse?): CpDashboardInfo =
        receiver.map(response)
}
