/*
 * NPS question; it is the only question type here that passes its followUpQuestions map to the
 * base, and completion needs a non-blank score unless the question is optional.
 */
package com.zalnotra.lmsandroid.survey.model

class SurveyNpsQuestion(
    index: Int,
    code: String,
    title: String,
    optional: Boolean,
    isFollowUp: Boolean,
    answer: SurveyNpsAnswer? = null,
    followUpQuestions: Map<String, String>
) : SurveyQuestion(index, code, SurveyQuestionType.NPS, title, optional, isFollowUp, answer, followUpQuestions) {
    override fun createAnswer() = SurveyNpsAnswer(code, null)
    override fun isCompleted(): Boolean {
        return optional || answer?.isValid() ?: false
    }
}
