/*
 * Implements the reject-reason lookup by delegating straight to the injected repository. It keeps
 * no cache or state, so each invocation issues a fresh getRejectReasons call.
 */
package com.zalnotra.lopstation.feature.collect.fail.usecase

import com.zalnotra.lopstation.model.RejectReason
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CustomerCollectionRepository

import javax.inject.Inject

class GetRejectReasonsUseCaseImpl @Inject constructor(private val repository: CustomerCollectionRepository): GetRejectReasonsUseCase {
    override suspend fun invoke(): Result<List<RejectReason>> {
        return repository.getRejectReasons()
    }
}
