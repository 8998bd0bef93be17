/*
 * Rating answer stored as a string; null serializes to "" and blank values are not valid.
 */
package com.zalnotra.lmsandroid.survey.model

class SurveyRatingAnswer(
    code: String,
    value: String?
) : SurveyAnswer<String>(code, SurveyQuestionType.RATING, value) {
    override fun toValueString(): String {
        return value ?: ""
    }

    override fun isValid(): Boolean {
        return !value.isNullOrBlank()
    }
}
