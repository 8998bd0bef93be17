/*
 * Converts a possibly null wrapped answer response into an Answer model, returning a default
 * Answer when the wrapper or its data is null.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.AnswerResponse
import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.model.Answer
import javax.inject.Inject

class AnswerMapper @Inject constructor() : Mapper<DataResponse<AnswerResponse>?, Answer> {
    override suspend fun map(from: DataResponse<AnswerResponse>?): Answer {
        return from?.data?.toModel() ?: Answer()
    }
}
