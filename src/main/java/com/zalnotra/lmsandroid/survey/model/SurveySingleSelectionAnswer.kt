/*
 * Answer holding the chosen option's value for a single-selection question.
 */
package com.zalnotra.lmsandroid.survey.model

/**
 * 单选题回答，字符串是题目的选项的 value
 */
class SurveySingleSelectionAnswer(
    code: String,
    value: String?
): SurveyAnswer<String>(
    code = code,
    type = SurveyQuestionType.SINGLE_SELECTION,
    value = value
) {
    override fun isValid(): Boolean {
        // Both null and "" count as no selection; toValueString maps null to "".
        return !value.isNullOrEmpty()
    }

    override fun toValueString(): String {
        return value ?: ""
    }
}
