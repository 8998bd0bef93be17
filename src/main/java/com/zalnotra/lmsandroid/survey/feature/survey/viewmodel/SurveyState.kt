package com.zalnotra.lmsandroid.survey.feature.survey.viewmodel

/**
 * Screen state for loading progress and submit availability, both false by default.
 */
data class SurveyState(
    val isLoading: Boolean = false,
    val isSubmitEnabled: Boolean = false
)
