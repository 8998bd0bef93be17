/*
 * Confirms a collection by passing every argument unchanged to
 * CustomerCollectionRepository.confirmCollect and returning its Result as is; the repository comes
 * in through constructor injection.
 */
package com.zalnotra.lopstation.feature.collect.detail.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CustomerCollectionRepository

import javax.inject.Inject

class ConfirmCollectUseCaseImpl @Inject constructor(private val repository: CustomerCollectionRepository) :
    ConfirmCollectUseCase {
    override suspend fun invoke(trackingNumber: String, otp: String, processedTime: Long?, isOffline: Boolean?): Result<Any?> {
        return repository.confirmCollect(trackingNumber, otp, processedTime, isOffline)
    }
}
