/*
 * Suspending contract that yields dashboard info or an error wrapped in Result.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.usecase

import com.zalnotra.lopstation.model.Result

interface LoadCpDashboardUseCase {
    suspend operator fun invoke(): Result<CpDashboardInfo>
}
