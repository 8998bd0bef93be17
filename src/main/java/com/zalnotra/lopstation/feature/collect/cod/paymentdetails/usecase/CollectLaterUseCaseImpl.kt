/*
 * Defers a parcel's collection in two ordered steps, because collectLater needs the collect token
 * fetched first for the same tracking number.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository
import javax.inject.Inject

class CollectLaterUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository
) : CollectLaterUseCase {
    override suspend fun execute(trackingNumber: String) {
        val collectToken = cpParcelRepository.getCollectToken(trackingNumber)
        // An Error result is rethrown as its throwable, and any other result counts as success.
        when (val result = cpParcelRepository.collectLater(trackingNumber, collectToken)) {
            is Result.Error -> throw result.throwable
            else -> {}
        }
    }
}
