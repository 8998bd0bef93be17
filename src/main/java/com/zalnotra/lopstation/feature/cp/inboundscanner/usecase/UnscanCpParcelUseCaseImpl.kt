/*
 * Undoes scans through the repository's batch unscan call, for one tracking number or for many.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository
import javax.inject.Inject

class UnscanCpParcelUseCaseImpl @Inject constructor(private val cpParcelRepository: CpParcelRepository) :
    UnscanCpParcelUseCase {
    /**
     * A single tracking number is wrapped in a one-element list, so both overloads share one
     * repository call and its error handling.
     */
    override suspend operator fun invoke(trackingNumber: String): Result<Any> {
        return cpParcelRepository.unscanParcels(listOf(trackingNumber))
    }

    override suspend fun invoke(trackingNumbers: List<String>): Result<Any> {
        return cpParcelRepository.unscanParcels(trackingNumbers)
    }
}
