/*
 * Implements MarkTicketAsResolvedUseCase by forwarding the request reference to
 * TicketRepository.markTicketAsResolved and returning its Result as is, without checking or
 * transforming it.
 */
package com.zalnotra.lopstation.feature.support.requestdetails.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.TicketRepository
import javax.inject.Inject

class MarkTicketAsResolvedUseCaseImpl @Inject constructor(
    private val ticketRepository: TicketRepository
) : MarkTicketAsResolvedUseCase {
    override suspend fun invoke(requestRef: String): Result<Any> {
        return ticketRepository.markTicketAsResolved(requestRef)
    }
}
