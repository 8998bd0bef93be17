/*
 * Completes a DOP inbound by passing the cage, tracking numbers and mode unchanged to the parcel
 * repository. Its override narrows the interface's nullable return to a non-null Result, so
 * callers of this type never receive null.
 */
package com.zalnotra.lopstation.feature.dop.confirminbound.usecase

import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.DopParcelRepository
import javax.inject.Inject

internal class FinishDopInboundUseCaseImpl @Inject constructor(
    private val dopParcelRepository: DopParcelRepository,
) : FinishDopInboundUseCase {
    override suspend fun invoke(
        cage: String,
        trackingNumbers: List<String>,
        mode: DopInboundType,
    ): Result<Any> = dopParcelRepository.finishInbound(cage, trackingNumbers, mode)
}
