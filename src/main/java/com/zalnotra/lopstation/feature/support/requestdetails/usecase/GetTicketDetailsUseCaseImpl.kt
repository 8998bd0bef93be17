/*
 * Implements GetTicketDetailsUseCase by passing the request reference straight to
 * TicketRepository.getTicketDetails and returning its Result unchanged. Hilt builds it through the
 * @Inject constructor.
 */
package com.zalnotra.lopstation.feature.support.requestdetails.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Ticket
import com.zalnotra.lopstation.repository.TicketRepository
import javax.inject.Inject

class GetTicketDetailsUseCaseImpl @Inject constructor(
    private val ticketRepository: TicketRepository
) : GetTicketDetailsUseCase {
    override suspend fun invoke(requestRef: String): Result<Ticket> {
        return ticketRepository.getTicketDetails(requestRef)
    }
}
