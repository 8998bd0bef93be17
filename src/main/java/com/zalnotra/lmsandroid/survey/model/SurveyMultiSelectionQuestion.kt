/*
 * List-style multi-choice question over options; createAnswer starts from an empty list, which
 * isValid rejects, so a required question stays incomplete until something is picked.
 */
package com.zalnotra.lmsandroid.survey.model

class SurveyMultiSelectionQuestion(
    index: Int,
    code: String,
    title: String,
    optional: Boolean,
    isFollowUp: Boolean,
    answer: SurveyMultiSelectionAnswer? = null,
    val options: List<ChoiceOption>,
) : SurveyQuestion(index, code, SurveyQuestionType.MULTI_SELECTION, title, optional, isFollowUp, answer, mapOf()) {
    override fun createAnswer() = SurveyMultiSelectionAnswer(code, listOf())
    override fun isCompleted(): Boolean {
        return optional || answer?.isValid() ?: false
    }
}
