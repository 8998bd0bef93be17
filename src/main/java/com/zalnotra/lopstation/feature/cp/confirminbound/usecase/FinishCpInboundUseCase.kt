/*
 * Completes a CP inbound for a cage's tracking numbers, returning a Result with a list of strings.
 */
package com.zalnotra.lopstation.feature.cp.confirminbound.usecase

import com.zalnotra.lopstation.model.Result

interface FinishCpInboundUseCase {
    suspend operator fun invoke(
        cage: String,
        trackingNumbers: List<String>,
        isOffline: Boolean,
        processedTime: Long,
    ): Result<List<String>>
}
