/*
 * Contract for marking a ticket as resolved by request reference; the success value is typed Any.
 */
package com.zalnotra.lopstation.feature.support.requestdetails.usecase

import com.zalnotra.lopstation.model.Result

interface MarkTicketAsResolvedUseCase {
    suspend operator fun invoke(requestRef: String): Result<Any>
}
