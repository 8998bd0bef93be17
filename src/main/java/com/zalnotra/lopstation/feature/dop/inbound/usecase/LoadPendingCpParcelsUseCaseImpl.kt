/*
 * Implements the pending-parcel contract by delegating directly to the injected repository and
 * returning its Result unchanged.
 */
package com.zalnotra.lopstation.feature.dop.inbound.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository

import javax.inject.Inject

class LoadPendingCpParcelsUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository
) : LoadPendingCpParcelsUseCase {
    override suspend operator fun invoke(): Result<List<String>> {
        return cpParcelRepository.getPendingParcels()
    }
}
