/*
 * Holds the selected option values; it is valid only with at least one entry and serializes
 * comma-joined, so ["a","b"] becomes "a,b" and null becomes "".
 */
package com.zalnotra.lmsandroid.survey.model

class SurveyMultiSelectionAnswer(
    code: String,
    value: List<String>,
) : SurveyAnswer<List<String>>(code, SurveyQuestionType.MULTI_SELECTION, value) {
    override fun isValid(): Boolean {
        return !value.isNullOrEmpty()
    }

    override fun toValueString() = value.orEmpty().joinToString(",")
}
