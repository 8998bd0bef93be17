/*
 * Defines survey data operations as RxJava Singles: load a survey's questions by id, load a whole
 * survey for a context string, and submit answers for a survey.
 */
package com.zalnotra.lmsandroid.survey.repository

import com.zalnotra.lmsandroid.survey.model.Survey
import com.zalnotra.lmsandroid.survey.model.SurveyAnswer
import com.zalnotra.lmsandroid.survey.model.SurveyQuestion
import io.reactivex.Single

interface SurveyRepository {
    fun getQuestions(surveyId: String, ignoreAlreadyAnsweredCheck: Boolean): Single<List<SurveyQuestion>>

    fun getSurveyByContext(context: String, ignoreAlreadyAnsweredCheck: Boolean): Single<Survey>

    fun submitAnswer(
        surveyId: String,
        answers: List<SurveyAnswer<*>>
    ): Single<Boolean>
}
