/*
 * Implements the fail-collection contract by passing every argument unchanged to the injected
 * CustomerCollectionRepository. It adds no checks of its own, so the Result returned is exactly
 * what the repository's failCollection yields.
 */
package com.zalnotra.lopstation.feature.collect.fail.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CustomerCollectionRepository

import javax.inject.Inject

class FailCollectionUseCaseImpl @Inject constructor(private val repository: CustomerCollectionRepository): FailCollectionUseCase {
    override suspend fun invoke(trackingNumber: String, otp: String?, reasonCode: String, processedTime: Long?, isOffline: Boolean?): Result<Any> {
        return repository.failCollection(trackingNumber, otp, reasonCode, processedTime, isOffline)
    }
}
