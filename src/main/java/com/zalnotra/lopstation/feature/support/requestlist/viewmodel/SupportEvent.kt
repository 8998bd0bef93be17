/*
 * Defines the support events: a loaded ticket count, or a failure whose message may be null.
 */
package com.zalnotra.lopstation.feature.support.requestlist.viewmodel

import com.zalnotra.lopstation.model.TicketCount

sealed class SupportEvent {
    data class TicketCountLoaded(val ticketCount: TicketCount) : SupportEvent()
    data class LoadFailed(val message: String?) : SupportEvent()
}
