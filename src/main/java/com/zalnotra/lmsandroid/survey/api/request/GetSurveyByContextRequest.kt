/*
 * Parameters for getSurveyByContext, sent as JSON inside the data field of BaseRequest.
 */
package com.zalnotra.lmsandroid.survey.api.request

import java.io.Serializable

data class GetSurveyByContextRequest(
    val triggerContext: String, val ignoreAlreadyAnsweredCheck: Boolean = true
) : Serializable
