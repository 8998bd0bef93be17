/*
 * Contract for loading one ticket by its request reference, wrapped in Result.
 */
package com.zalnotra.lopstation.feature.support.requestdetails.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Ticket

interface GetTicketDetailsUseCase {
    suspend operator fun invoke(requestRef: String): Result<Ticket>
}
