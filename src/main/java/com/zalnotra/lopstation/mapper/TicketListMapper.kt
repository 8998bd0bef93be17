/*
 * Converts a paged ticket response's dataSource entries into Ticket models, passing the current
 * time so each ticket's SLA duration can be computed.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.DataSourceResponse
import com.zalnotra.lopstation.api.response.TicketResponse
import com.zalnotra.lopstation.model.Ticket
import com.zalnotra.lopstation.util.TimeProvider
import javax.inject.Inject

class TicketListMapper @Inject constructor(
        private val timeProvider: TimeProvider
) : Mapper<DataSourceResponse<TicketResponse>?, List<Ticket>> {

    override suspend fun map(from: DataSourceResponse<TicketResponse>?): List<Ticket>? {
        // A null response returns an empty list.
        from ?: return listOf()
        // The clock is read once per ticket, so tickets in one list may use slightly different
        // current times.
        return from.dataSource.map { it.toModel(timeProvider.currentTimeInMilliseconds()) }
    }

}
