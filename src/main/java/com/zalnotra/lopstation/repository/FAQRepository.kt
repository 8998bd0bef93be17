/*
 * Declares suspending FAQ lookups: the question list, and one Answer fetched by question code.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.model.Answer
import com.zalnotra.lopstation.model.Question
import com.zalnotra.lopstation.model.Result

interface FAQRepository {
    suspend fun getQuestions(): Result<List<Question>>
    suspend fun getAnswer(questionCode: String): Result<Answer>
}
