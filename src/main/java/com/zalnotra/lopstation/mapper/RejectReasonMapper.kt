/*
 * Maps reject reason responses to RejectReason models. A missing id defaults to 0, and missing
 * text or code becomes an empty string.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.RejectReasonResponse
import com.zalnotra.lopstation.model.RejectReason
import javax.inject.Inject

class RejectReasonMapper @Inject constructor() : Mapper<List<RejectReasonResponse>?, List<RejectReason>> {

    override suspend fun map(from: List<RejectReasonResponse>?): List<RejectReason>? {
        // Null or empty input returns an empty list instead of null.
        if (from.isNullOrEmpty()) return listOf()
        return from.map {
            RejectReason(
                id = it.id ?: 0,
                text = it.text ?: "",
                code = it.code ?: ""
            )
        }
    }
}
