/*
 * Converts a TimeRange through TimeProvider and asks TicketRepository for the ticket count over
 * what that yields.
 */
package com.zalnotra.lopstation.feature.support.requestlist.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.TicketCount
import com.zalnotra.lopstation.repository.TicketRepository
import com.zalnotra.lopstation.util.TimeProvider
import com.zalnotra.lopstation.util.TimeRange
import javax.inject.Inject

class GetTicketCountUseCaseImpl @Inject constructor(
    private val ticketRepository: TicketRepository,
    private val timeProvider: TimeProvider
) : GetTicketCountUseCase {

    override suspend operator fun invoke(timeRange: TimeRange): Result<TicketCount> =
        timeProvider.getTimeRangeInMillis(timeRange).run {
            // first and second belong to run's receiver and are passed in that order; the
            // repository's Result is returned unchanged.
            ticketRepository.getTicketCount(first, second)
        }
}
