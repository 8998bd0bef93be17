/*
 * Declares the suspend operations for support tickets: loading issue master data, paging tickets
 * by status within a showFrom to showTo window, and fetching, creating, counting and resolving
 * tickets, each returning a Result.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.model.Issue
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Ticket
import com.zalnotra.lopstation.model.TicketCount
import com.zalnotra.lopstation.model.TicketStatus

interface TicketRepository {

    suspend fun getMasterData(): Result<List<Issue>>

    suspend fun getTickets(
        statuses: List<TicketStatus>,
        page: Int,
        showFrom: Long,
        showTo: Long
    ): Result<List<Ticket>>

    suspend fun getTicketDetails(requestRef: String): Result<Ticket>

    /**
     * Only issueCode and description are required, since the issue type, sub-issue value and
     * photos may be null.
     */
    suspend fun createTicket(
        issueCode: String,
        description: String,
        issueTypeCode: String?,
        subIssueTypeValue: String?,
        photos: List<String>?
    ): Result<Any>

    suspend fun getTicketCount(showFrom: Long, showTo: Long): Result<TicketCount>

    suspend fun markTicketAsResolved(requestRef: String): Result<Any>
}
