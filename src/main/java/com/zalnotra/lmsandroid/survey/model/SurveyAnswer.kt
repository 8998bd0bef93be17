/*
 * Base for typed answers keyed by question code; subclasses decide how the value is serialized and
 * when it counts as given.
 */
package com.zalnotra.lmsandroid.survey.model

sealed class SurveyAnswer<T>(
    val code: String,
    val type: SurveyQuestionType,
    var value: T?
) {
    /**
     * For example, an NPS answer for code q1 holding 9 prints as NPS(id=q1, value=9).
     */
    override fun toString(): String {
        return "$type(id=$code, value=$value)"
    }

    abstract fun toValueString(): String
    abstract fun isValid(): Boolean
}
