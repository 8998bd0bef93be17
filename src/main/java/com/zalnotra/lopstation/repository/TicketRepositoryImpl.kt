/*
 * Implements TicketRepository by forwarding each call to ChatApiService and turning the response
 * into a Result, with an injected mapper producing the model type where a typed result is
 * returned. No state is kept between calls, and the service and mappers are only read.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.ChatApiService
import com.zalnotra.lopstation.mapper.IssueMapper
import com.zalnotra.lopstation.mapper.TicketCountMapper
import com.zalnotra.lopstation.mapper.TicketListMapper
import com.zalnotra.lopstation.mapper.TicketMapper
import com.zalnotra.lopstation.model.Issue
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Ticket
import com.zalnotra.lopstation.model.TicketCount
import com.zalnotra.lopstation.model.TicketStatus
import com.zalnotra.lopstation.util.toPaginateResult
import com.zalnotra.lopstation.util.toResult

import javax.inject.Inject

class TicketRepositoryImpl @Inject constructor(
    private val apiService: ChatApiService,
    private val ticketListMapper: TicketListMapper,
    private val ticketCountMapper: TicketCountMapper,
    private val ticketMapper: TicketMapper,
    private val issueMapper: IssueMapper
) : TicketRepository {

    override suspend fun createTicket(
        issueCode: String,
        description: String,
        issueTypeCode: String?,
        subIssueTypeValue: String?,
        photos: List<String>?
    ): Result<Any> {
        // The nullable issue type, sub-issue value and photo list are passed through unchanged; no
        // mapper is given, so the result stays typed as Any.
        return apiService.createTicket(issueCode, description, issueTypeCode, subIssueTypeValue, photos).toResult()
    }

    override suspend fun getTickets(
        statuses: List<TicketStatus>,
        page: Int,
        showFrom: Long,
        showTo: Long
    ): Result<List<Ticket>> {
        // Uses toPaginateResult rather than toResult, with ticketListMapper producing the
        // List<Ticket>; statuses, page and both bounds go to the service as given.
        return apiService.getTickets(statuses, page, showFrom, showTo).toPaginateResult(ticketListMapper::map)
    }

    override suspend fun getTicketDetails(requestRef: String): Result<Ticket> {
        return apiService.getTicketDetails(requestRef).toResult(ticketMapper::map)
    }

    override suspend fun markTicketAsResolved(requestRef: String): Result<Any> {
        // Resolving is done through the service's closeTicket call with the same request
        // reference.
        return apiService.closeTicket(requestRef).toResult()
    }

    override suspend fun getTicketCount(showFrom: Long, showTo: Long): Result<TicketCount> {
        return apiService.getTicketCount(showFrom, showTo).toResult(ticketCountMapper::map)
    }

    override suspend fun getMasterData(): Result<List<Issue>> {
        return apiService.getMasterData().toResult(issueMapper::map)
    }
}
