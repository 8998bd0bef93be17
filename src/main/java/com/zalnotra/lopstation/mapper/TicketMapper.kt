package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.DataResponse
import com.zalnotra.lopstation.api.response.TicketResponse
import com.zalnotra.lopstation.model.Ticket
import com.zalnotra.lopstation.util.TimeProvider
import javax.inject.Inject

class TicketMapper @Inject constructor(
    private val timeProvider: TimeProvider
) : Mapper<DataResponse<TicketResponse>?, Ticket> {

    override suspend fun map(from: DataResponse<TicketResponse>?): Ticket? {
        // Unlike the list mappers, a missing ticket throws instead of falling back to a default
        // value.
        val data = from?.data ?: throw IllegalArgumentException("Ticket response must be non-null!")
        return data.toModel(timeProvider.currentTimeInMilliseconds())
    }
}
