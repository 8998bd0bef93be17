/*
 * Finishes a CP inbound by passing all four arguments unchanged to
 * CpParcelRepository.finishInbound and returning its Result.
 */
package com.zalnotra.lopstation.feature.cp.confirminbound.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository
import javax.inject.Inject

internal class FinishCpInboundUseCaseImpl
@Inject
constructor(
    private val cpParcelRepository: CpParcelRepository,
) : FinishCpInboundUseCase {

    override suspend fun invoke(
        cage: String,
        trackingNumbers: List<String>,
        isOffline: Boolean,
        processedTime: Long,
    ): Result<List<String>> {
        // No validation or mapping happens here, so callers must check for an empty cage or list
        // themselves.
        return cpParcelRepository.finishInbound(
            cage,
            trackingNumbers,
            isOffline,
            processedTime,
        )
    }
}
