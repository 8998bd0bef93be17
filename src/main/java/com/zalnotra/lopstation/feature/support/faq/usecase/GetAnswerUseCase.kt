package com.zalnotra.lopstation.feature.support.faq.usecase

import com.zalnotra.lopstation.model.Answer
import com.zalnotra.lopstation.model.Result

/**
 * Use case for getting a QnA answer from the server.
 */
interface GetAnswerUseCase {

    /**
     * Fetch the QnA answer from the server.
     */
    suspend operator fun invoke(questionCode: String): Result<Answer>
}
