/*
 * Parameters for getQuestions; ignoreAlreadyAnsweredCheck is true unless the caller passes false.
 */
package com.zalnotra.lmsandroid.survey.api.request

import java.io.Serializable

data class GetQuestionnaireRequest(val surveyId: String, val ignoreAlreadyAnsweredCheck: Boolean = true) : Serializable
