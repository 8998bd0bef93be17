/*
 * Declares a suspending loader that returns dashboard info wrapped in Result.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.usecase

import com.zalnotra.lopstation.model.Result

interface LoadDopDashboardUseCase {
    suspend operator fun invoke(): Result<DopDashboardInfo>
}
