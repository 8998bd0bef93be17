package com.zalnotra.lmsandroid.survey.feature.survey.viewmodel

/**
 * One-off UI events: an error message, a submit success, or exit.
 */
sealed class SurveyEvent {
    data class ShowErrorMessage(val message: String) : SurveyEvent()
    object ShowSubmitSuccess : SurveyEvent()
    object Exit : SurveyEvent()
}
