/*
 * Unwraps the data list of a question response and converts each entry with
 * QuestionResponse.toModel.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.api.response.QuestionResponse
import com.zalnotra.lopstation.model.Question
import javax.inject.Inject

class QuestionListMapper @Inject constructor() : Mapper<DataResponse<List<QuestionResponse>>?, List<Question>> {

    override suspend fun map(from: DataResponse<List<QuestionResponse>>?): List<Question>? {
        // A null wrapper or null data gives an empty list, never null.
        return from?.data?.map {
            it.toModel()
        } ?: listOf()
    }
}
