/*
 * Single-choice question model carrying its option list and a follow-up map; createAnswer yields
 * an empty answer keyed by the question code, and completion depends on that answer.
 */
package com.zalnotra.lmsandroid.survey.model

/**
 * 单选题目
 */
class SurveySingleSelectionQuestion(
    index: Int,
    code: String,
    title: String,
    optional: Boolean,
    isFollowUp: Boolean,
    answer: SurveySingleSelectionAnswer? = null,
    followUpQuestions: Map<String, String>,
    val options: List<ChoiceOption>
) : SurveyQuestion(
    index = index,
    code = code,
    type = SurveyQuestionType.SINGLE_SELECTION,
    title = title,
    optional = optional,
    isFollowUp = isFollowUp,
    answer = answer,
    followUpQuestions = followUpQuestions
) {
    override fun createAnswer(): SurveySingleSelectionAnswer {
        return SurveySingleSelectionAnswer(code, null)
    }

    override fun isCompleted(): Boolean {
        // Optional questions are always complete; required ones need an answer that is present and
        // valid, so a null answer gives false.
        return if (optional) {
            true
        } else {
            answer?.isValid() ?: false
        }
    }
}
