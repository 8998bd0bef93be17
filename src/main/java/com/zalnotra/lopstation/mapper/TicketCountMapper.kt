/*
 * Unwraps a ticket count response and converts it with TicketCountResponse.toModel.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.api.response.TicketCountResponse
import com.zalnotra.lopstation.model.TicketCount
import javax.inject.Inject

class TicketCountMapper @Inject constructor() :
    Mapper<DataResponse<TicketCountResponse>?, TicketCount> {

    override suspend fun map(from: DataResponse<TicketCountResponse>?): TicketCount? {
        // A null wrapper or null data gives a default TicketCount() instead of null.
        return from?.data?.toModel() ?: TicketCount()
    }

}
