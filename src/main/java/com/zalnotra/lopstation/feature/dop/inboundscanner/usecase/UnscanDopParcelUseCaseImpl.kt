/*
 * Implements both unscan overloads through one bulk repository call.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.DopParcelRepository
import javax.inject.Inject

class UnscanDopParcelUseCaseImpl @Inject constructor(
    private val dopParcelRepository: DopParcelRepository
) : UnscanDopParcelUseCase {

    override suspend fun invoke(trackingNumber: String): Result<Any> {
        // The single tracking number is wrapped in a one-element list, so single and bulk unscans
        // share the same repository path.
        return dopParcelRepository.unscanParcels(listOf(trackingNumber))
    }

    override suspend fun invoke(trackingNumbers: List<String>): Result<Any> {
        return dopParcelRepository.unscanParcels(trackingNumbers)
    }

}
