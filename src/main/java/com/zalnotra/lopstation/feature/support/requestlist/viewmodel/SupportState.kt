/*
 * Models the support ticket list as not loaded, loading, loaded with its tickets, or failed with a
 * message that may be null.
 */
package com.zalnotra.lopstation.feature.support.requestlist.viewmodel

import com.zalnotra.lopstation.model.Ticket

sealed class SupportState {
    object NotLoaded : SupportState()
    object Loading : SupportState()
    data class Loaded(val tickets: List<Ticket>) : SupportState()
    data class Failed(val message: String?) : SupportState()
}
