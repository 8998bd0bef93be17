/*
 * Extension functions turn answer responses into models, going from answer to additional info to
 * attributes, and replace null lists and strings with empty ones.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.AdditionalInfoResponse
import com.zalnotra.lopstation.api.response.AnswerResponse
import com.zalnotra.lopstation.api.response.AttributeResponse
import com.zalnotra.lopstation.model.AdditionalInfo
import com.zalnotra.lopstation.model.Answer
import com.zalnotra.lopstation.model.Attribute

internal fun AnswerResponse.toModel(): Answer {
    return Answer(
        questionCode,
        answer,
        additionalInfo?.map { it.toModel() } ?: emptyList()
    )
}

internal fun AdditionalInfoResponse.toModel(): AdditionalInfo {
    return AdditionalInfo(
        attachments?.map { it.toModel() }?.map { it.url } ?: emptyList(),
        attributes?.map { it.toModel() } ?: emptyList()
    )
}

internal fun AttributeResponse.toModel(): Attribute {
    return Attribute(code, label ?: "", text ?: "")
}
