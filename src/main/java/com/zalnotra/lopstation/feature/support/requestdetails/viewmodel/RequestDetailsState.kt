/*
 * Screen state for one ticket, moving from NotLoaded to Loading, then to Loaded or Failed with a
 * message.
 */
package com.zalnotra.lopstation.feature.support.requestdetails.viewmodel

import com.zalnotra.lopstation.model.Ticket

sealed class RequestDetailsState {
    object NotLoaded : RequestDetailsState()
    object Loading : RequestDetailsState()
    data class Loaded(val ticket: Ticket) : RequestDetailsState()
    data class Failed(val message: String?) : RequestDetailsState()
}
