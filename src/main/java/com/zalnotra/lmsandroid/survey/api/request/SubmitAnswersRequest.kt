/*
 * Parameters for submitAnswer: the survey id plus answers keyed by string.
 */
package com.zalnotra.lmsandroid.survey.api.request

import java.io.Serializable

data class SubmitAnswersRequest(val surveyId: String, val answers: Map<String, Any>) : Serializable
