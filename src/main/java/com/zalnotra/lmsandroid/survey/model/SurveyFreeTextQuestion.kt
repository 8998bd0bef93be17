/*
 * Text-entry question with a line limit in maxLine; a fresh answer starts as null, so the question
 * stays incomplete until non-blank text is entered, unless it is optional.
 */
package com.zalnotra.lmsandroid.survey.model

class SurveyFreeTextQuestion(
    index: Int,
    code: String,
    title: String,
    optional: Boolean,
    isFollowUp: Boolean,
    answer: SurveyFreeTextAnswer? = null,
    val maxLine: Int
) : SurveyQuestion(index, code, SurveyQuestionType.FREE_TEXT, title, optional, isFollowUp, answer, mapOf()) {
    override fun createAnswer() = SurveyFreeTextAnswer(code, null)
    override fun isCompleted(): Boolean {
        return optional || answer?.isValid() ?: false
    }
}
