/*
 * NPS answer stored as a string score; null serializes to "" and blank values are not valid.
 */
package com.zalnotra.lmsandroid.survey.model

class SurveyNpsAnswer(
    code: String,
    value: String?
) : SurveyAnswer<String>(code, SurveyQuestionType.NPS, value) {
    override fun toValueString(): String {
        return value ?: ""
    }

    override fun isValid(): Boolean {
        return !value.isNullOrBlank()
    }
}
