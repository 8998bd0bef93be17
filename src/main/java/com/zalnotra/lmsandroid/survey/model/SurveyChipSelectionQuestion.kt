/*
 * Multi-choice question shown as chips with no follow-up map; it reuses
 * SurveyMultiSelectionAnswer, so its answer reports type MULTI_SELECTION, not CHIP_SELECTION.
 */
package com.zalnotra.lmsandroid.survey.model

class SurveyChipSelectionQuestion(
    index: Int,
    code: String,
    title: String,
    optional: Boolean,
    isFollowUp: Boolean,
    answer: SurveyMultiSelectionAnswer? = null,
    val options: List<ChoiceOption>,
) : SurveyQuestion(index, code, SurveyQuestionType.CHIP_SELECTION, title, optional, isFollowUp, answer, mapOf()) {
    override fun createAnswer() = SurveyMultiSelectionAnswer(code, listOf())
    /**
     * The elvis operator binds tighter than ||, so a missing answer counts as incomplete unless
     * the question is optional.
     */
    override fun isCompleted(): Boolean {
        return optional || answer?.isValid() ?: false
    }
}
