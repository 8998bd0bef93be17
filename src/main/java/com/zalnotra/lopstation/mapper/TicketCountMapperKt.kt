/*
 * Converts ticket counter fields into a TicketCount, treating each missing counter as zero so the
 * model always holds plain counts.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.TicketCountResponse
import com.zalnotra.lopstation.model.TicketCount

fun TicketCountResponse.toModel(): TicketCount {
    return TicketCount(
        breachRequestDingtalk = breachRequestDingtalk ?: 0,
        requestAcknowledged = requestAcknowledged ?: 0,
        requestClosed = requestClosed ?: 0,
        requestDingtalk = requestDingtalk ?: 0,
        requestOpen = requestOpen ?: 0,
        requestReply = requestReply ?: 0
    )
}
