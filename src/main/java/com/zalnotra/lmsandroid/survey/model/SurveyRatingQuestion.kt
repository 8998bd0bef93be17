/*
 * Model of a rating question, fixed to type RATING and usually created without an answer;
 * createAnswer gives an empty answer for this code, and isCompleted checks it.
 */
package com.zalnotra.lmsandroid.survey.model

/**
 * 满意度打分题目
 */
class SurveyRatingQuestion(
    index: Int,
    code: String,
    title: String,
    optional: Boolean,
    isFollowUp: Boolean,
    answer: SurveyRatingAnswer? = null,
    followUpQuestions: Map<String, String>
): SurveyQuestion(
    index = index,
    code = code,
    type = SurveyQuestionType.RATING,
    title = title,
    optional = optional,
    isFollowUp = isFollowUp,
    answer = answer,
    followUpQuestions = followUpQuestions
) {

    override fun isCompleted(): Boolean {
        // Optional questions count as complete even with no answer.
        return if (optional) {
            true
        } else {
            answer?.isValid() ?: false
        }
    }

    override fun createAnswer(): SurveyRatingAnswer {
        return SurveyRatingAnswer(code, null)
    }
}
