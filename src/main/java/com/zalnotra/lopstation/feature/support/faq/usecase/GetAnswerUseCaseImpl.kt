/*
 * Fetches one FAQ answer by passing the question code straight to the injected FAQRepository and
 * returning its Result unchanged, without mapping or caching.
 */
package com.zalnotra.lopstation.feature.support.faq.usecase

import com.zalnotra.lopstation.model.Answer
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.FAQRepository

import javax.inject.Inject

/**
 * Implementation of the [GetAnswerUseCase] interface.
 */
class GetAnswerUseCaseImpl @Inject constructor(private val faqRepository: FAQRepository) :
    GetAnswerUseCase {
    override suspend fun invoke(questionCode: String): Result<Answer> {
        return faqRepository.getAnswer(questionCode)
    }

}
