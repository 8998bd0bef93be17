package com.zalnotra.lmsandroid.survey.feature.survey.usecase

import com.zalnotra.lmsandroid.survey.model.SurveyAnswer
import io.reactivex.Single

/**
 * Contract for submitting a survey's answers and emitting a Boolean result as a Single.
 */
interface SubmitAnswersUseCase {
    fun execute(surveyId: String, answers: List<SurveyAnswer<*>>) : Single<Boolean>
}
