package com.zalnotra.lopstation.feature.support.faq.usecase

import com.zalnotra.lopstation.model.Question
import com.zalnotra.lopstation.model.Result

/**
 * Use case for getting all QnAs from the server.
 */
interface GetQuestionsUseCase {

    /**
     * Fetches all QnAs from the server.
     */
    suspend operator fun invoke(): Result<List<Question>>
}
