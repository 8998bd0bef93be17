/*
 * Declares the contract for getting one page of tickets, filtered by statuses and limited to a
 * TimeRange.
 */
package com.zalnotra.lopstation.feature.support.requestlist.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Ticket
import com.zalnotra.lopstation.model.TicketStatus
import com.zalnotra.lopstation.util.TimeRange

interface GetTicketsUseCase {
    suspend operator fun invoke(
        statuses: List<TicketStatus>, page: Int, timeRange: TimeRange
    ): Result<List<Ticket>>
}
