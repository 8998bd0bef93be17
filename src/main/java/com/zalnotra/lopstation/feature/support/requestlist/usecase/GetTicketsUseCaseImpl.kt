/*
 * Converts a TimeRange through TimeProvider and forwards the result, with the status filter and
 * page, to TicketRepository to load tickets.
 */
package com.zalnotra.lopstation.feature.support.requestlist.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Ticket
import com.zalnotra.lopstation.model.TicketStatus
import com.zalnotra.lopstation.repository.TicketRepository
import com.zalnotra.lopstation.util.TimeProvider
import com.zalnotra.lopstation.util.TimeRange
import javax.inject.Inject

class GetTicketsUseCaseImpl @Inject constructor(
    private val ticketRepository: TicketRepository,
    private val timeProvider: TimeProvider
) : GetTicketsUseCase {

    override suspend operator fun invoke(
        statuses: List<TicketStatus>,
        page: Int,
        timeRange: TimeRange
    ): Result<List<Ticket>> = timeProvider.getTimeRangeInMillis(timeRange).run {
        // statuses and page are passed through untouched, so an empty list or any page value
        // reaches the repository as given, and its Result is returned unchanged.
        ticketRepository.getTickets(statuses, page, first, second)
    }
}
