/*
 * Free-text answer: null serializes to an empty string, and blank or whitespace-only text is not
 * valid.
 */
package com.zalnotra.lmsandroid.survey.model

class SurveyFreeTextAnswer(
    code: String,
    value: String?
) : SurveyAnswer<String>(code, SurveyQuestionType.FREE_TEXT, value) {
    override fun toValueString(): String {
        return value ?: ""
    }

    override fun isValid(): Boolean {
        return !value.isNullOrBlank()
    }
}
