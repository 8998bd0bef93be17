/*
 * Copies a question response's code and name into a Question model, and QuestionListMapper applies
 * it to each entry.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.QuestionResponse
import com.zalnotra.lopstation.model.Question

fun QuestionResponse.toModel(): Question {
    return Question(
        questionCode = questionCode,
        questionName = questionName
    )
}
