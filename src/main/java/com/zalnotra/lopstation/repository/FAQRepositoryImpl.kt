/*
 * Serves FAQ data by forwarding each call to ChatApiService and turning the response into a Result
 * through toResult, which is handed the mapper for that payload.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.ChatApiService
import com.zalnotra.lopstation.mapper.AnswerMapper
import com.zalnotra.lopstation.mapper.QuestionListMapper
import com.zalnotra.lopstation.model.Answer
import com.zalnotra.lopstation.model.Question
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.util.toResult

import javax.inject.Inject

class FAQRepositoryImpl @Inject constructor(
    private val chatApi: ChatApiService,
    private val questionListMapper: QuestionListMapper,
    private val answerMapper: AnswerMapper
) : FAQRepository {

    /**
     * The question code goes to the API unchanged, and answerMapper shapes the answer payload.
     */
    override suspend fun getAnswer(questionCode: String): Result<Answer> =
        chatApi.getAnswer(questionCode).toResult(answerMapper::map)

    override suspend fun getQuestions(): Result<List<Question>> =
        chatApi.getQuestions().toResult(questionListMapper::map)
}
