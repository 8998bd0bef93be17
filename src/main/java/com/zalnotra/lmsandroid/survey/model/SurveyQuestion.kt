/*
 * Common shape of every question: identity, type, title, a mutable optional flag and answer, and a
 * follow-up mapping; each subclass builds its own empty answer and judges completion.
 */
package com.zalnotra.lmsandroid.survey.model

sealed class SurveyQuestion(
        val index: Int,
        val code: String,
        val type: SurveyQuestionType,
        val title: String,
        var optional: Boolean,
        val isFollowUp: Boolean,
        var answer: SurveyAnswer<*>?,
        val followUpQuestions: Map<String, String>
) {
    abstract fun createAnswer() : SurveyAnswer<*>
    abstract fun isCompleted(): Boolean
}
