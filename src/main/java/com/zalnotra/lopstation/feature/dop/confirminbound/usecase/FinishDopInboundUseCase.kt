/*
 * Contract for completing a DOP inbound: it submits a cage's tracking numbers under a mode and
 * returns a nullable result.
 */
package com.zalnotra.lopstation.feature.dop.confirminbound.usecase

import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.Result

interface FinishDopInboundUseCase {
    suspend operator fun invoke(
        cage: String,
        trackingNumbers: List<String>,
        mode: DopInboundType,
    ): Result<Any>?
}
