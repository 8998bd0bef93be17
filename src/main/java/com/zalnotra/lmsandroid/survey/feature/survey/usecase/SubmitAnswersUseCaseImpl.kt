/*
 * Submits survey answers by passing the id and list straight to the repository's submitAnswer. The
 * returned Single, including its Boolean and any error, comes from the repository unchanged.
 */
package com.zalnotra.lmsandroid.survey.feature.survey.usecase

import com.zalnotra.lmsandroid.survey.model.SurveyAnswer
import com.zalnotra.lmsandroid.survey.repository.SurveyRepository
import io.reactivex.Single
import javax.inject.Inject

class SubmitAnswersUseCaseImpl @Inject constructor(
    private val surveyRepository: SurveyRepository
) : SubmitAnswersUseCase {

    override fun execute(surveyId: String, answers: List<SurveyAnswer<*>>): Single<Boolean> {
        return surveyRepository.submitAnswer(surveyId, answers)
    }
}
