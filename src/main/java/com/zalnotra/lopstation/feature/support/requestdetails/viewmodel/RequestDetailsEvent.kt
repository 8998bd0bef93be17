/*
 * One-shot outcomes of marking a ticket resolved, sent via event() instead of setState().
 */
package com.zalnotra.lopstation.feature.support.requestdetails.viewmodel

sealed class RequestDetailsEvent {
    object Loading: RequestDetailsEvent()
    object MarkAsResolvedSuccess: RequestDetailsEvent()
    data class MarkAsResolvedFailed(val message: String?): RequestDetailsEvent()
}
