package com.zalnotra.lmsandroid.survey.feature.survey.usecase

import com.zalnotra.lmsandroid.survey.model.Survey
import io.reactivex.Single

/**
 * Contract for loading a survey (its id and questions) as a Single, by survey id or trigger context.
 */
interface GetQuestionUseCase {
    fun execute(surveyId: String, triggerContext: String, ignoreAlreadyAnsweredCheck: Boolean) : Single<Survey>
}
