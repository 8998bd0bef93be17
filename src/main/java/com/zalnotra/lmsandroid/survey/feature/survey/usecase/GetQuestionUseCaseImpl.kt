/*
 * Loads survey questions from the repository. A non-empty survey id fetches that survey's
 * questions directly. Otherwise, the survey matched by trigger context is fetched, with its own
 * id, which the answers are submitted under.
 */
package com.zalnotra.lmsandroid.survey.feature.survey.usecase

import com.zalnotra.lmsandroid.survey.model.Survey
import com.zalnotra.lmsandroid.survey.repository.SurveyRepository
import io.reactivex.Single
import javax.inject.Inject

class GetQuestionUseCaseImpl @Inject constructor(
    private val surveyRepository: SurveyRepository
) : GetQuestionUseCase {

    override fun execute(surveyId: String, triggerContext: String, ignoreAlreadyAnsweredCheck: Boolean)
            : Single<Survey> {
        // An empty id falls through to the context lookup, and the flag is passed through
        // unchanged in both paths.
        if (surveyId.isNotEmpty()) {
            return surveyRepository.getQuestions(surveyId, ignoreAlreadyAnsweredCheck).map { Survey(surveyId, "", it) }
        }
        return surveyRepository
            .getSurveyByContext(triggerContext, ignoreAlreadyAnsweredCheck)
    }
}
