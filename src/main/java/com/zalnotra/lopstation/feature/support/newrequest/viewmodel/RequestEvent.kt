/*
 * Models the updates the request screen reacts to: available issue types and sub-issue fields, the
 * photo list and whether more may be added, form validity, and the progress and outcome of ticket
 * creation.
 */
package com.zalnotra.lopstation.feature.support.newrequest.viewmodel

import com.zalnotra.lopstation.model.IssueType
import com.zalnotra.lopstation.model.PhotoModel
import com.zalnotra.lopstation.model.SubIssueTypeField

sealed class RequestEvent() {
    data class IssueTypesUpdated(val issueTypes: List<IssueType>?) : RequestEvent()
    data class SubIssueTypeUpdated(val subIssueTypeField: SubIssueTypeField?) : RequestEvent()
    data class PhotosUpdated(
        val photos: List<PhotoModel>,
        val canAddMorePhoto: Boolean
    ) : RequestEvent()

    data class ValidationUpdated(val isValid: Boolean) : RequestEvent()
    object CreatingTicket : RequestEvent()
    object CreateTicketSuccess : RequestEvent()
    data class CreateTicketFailed(val message: String?) : RequestEvent()
}
