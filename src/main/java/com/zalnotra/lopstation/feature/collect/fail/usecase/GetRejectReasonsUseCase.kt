/*
 * Declares a suspendable call that yields the list of RejectReason values, wrapped in Result.
 */
package com.zalnotra.lopstation.feature.collect.fail.usecase

import com.zalnotra.lopstation.model.RejectReason
import com.zalnotra.lopstation.model.Result

interface GetRejectReasonsUseCase {
    suspend operator fun invoke(): Result<List<RejectReason>>
}
