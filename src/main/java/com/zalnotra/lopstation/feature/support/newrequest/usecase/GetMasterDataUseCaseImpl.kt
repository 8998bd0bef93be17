/*
 * Loads the issue list by handing the call straight to the ticket repository and returning its
 * Result unchanged, with no caching or mapping.
 */
package com.zalnotra.lopstation.feature.support.newrequest.usecase

import com.zalnotra.lopstation.model.Issue
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.TicketRepository
import javax.inject.Inject

class GetMasterDataUseCaseImpl @Inject constructor(
    private val ticketRepository: TicketRepository
) : GetMasterDataUseCase {

    override suspend operator fun invoke(): Result<List<Issue>> {
        return ticketRepository.getMasterData()
    }
}
