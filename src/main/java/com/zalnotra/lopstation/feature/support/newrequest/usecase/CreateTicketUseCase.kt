/*
 * Contract for creating a support ticket; only the issue code and description are required, the
 * rest default to null.
 */
package com.zalnotra.lopstation.feature.support.newrequest.usecase

import com.zalnotra.lopstation.model.Result

interface CreateTicketUseCase {
    suspend operator fun invoke(
        issueCode: String,
        description: String,
        issueTypeCode: String? = null,
        subIssueTypeValue: String? = null,
        photos: List<String>? = null
    ): Result<Any>
}
