/*
 * Loads the full FAQ question list by passing the call to the injected FAQRepository and returning
 * its Result as is, without filtering or caching.
 */
package com.zalnotra.lopstation.feature.support.faq.usecase

import com.zalnotra.lopstation.model.Question
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.FAQRepository

import javax.inject.Inject

/**
 * Implementation of the [GetQuestionsUseCase] interface.
 */
class GetQuestionsUseCaseImpl @Inject constructor(
    private val faqRepository: FAQRepository
) : GetQuestionsUseCase {

    override suspend operator fun invoke(): Result<List<Question>> {
        return faqRepository.getQuestions()
    }
}
