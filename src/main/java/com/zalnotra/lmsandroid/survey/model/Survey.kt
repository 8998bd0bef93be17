/*
 * Groups a survey's id and title with its ordered list of questions.
 */
package com.zalnotra.lmsandroid.survey.model

data class Survey(
        val id: String,
        val title: String,
        val questions: List<SurveyQuestion>
)
