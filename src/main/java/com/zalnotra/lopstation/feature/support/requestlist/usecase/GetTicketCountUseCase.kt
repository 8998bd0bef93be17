/*
 * Declares the contract for getting a ticket count for a chosen TimeRange, wrapped in a Result.
 */
package com.zalnotra.lopstation.feature.support.requestlist.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.TicketCount
import com.zalnotra.lopstation.util.TimeRange

interface GetTicketCountUseCase {
    suspend operator fun invoke(timeRange: TimeRange): Result<TicketCount>
}
