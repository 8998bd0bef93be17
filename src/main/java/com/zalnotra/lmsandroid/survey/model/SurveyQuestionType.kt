/*
 * Maps question types to their wire strings; FREE_TEXT uses "TEXT", so from("TEXT") yields
 * FREE_TEXT.
 */
package com.zalnotra.lmsandroid.survey.model

enum class SurveyQuestionType(val value: String) {
    FREE_TEXT("TEXT"),
    SINGLE_SELECTION("SINGLE_SELECTION"),
    MULTI_SELECTION("MULTI_SELECTION"),
    CHIP_SELECTION("CHIP_SELECTION"),
    RATING("RATING"),
    NPS("NPS");

    companion object {
        // Unknown values fall back to FREE_TEXT
        fun from(value: String): SurveyQuestionType = SurveyQuestionType.values().find { it.value == value }
            ?: FREE_TEXT

        /**
         * Looks up a type by declaration order, so fromInt(2) gives MULTI_SELECTION; a value
         * outside 0..5 makes first throw NoSuchElementException, and reordering the entries
         * changes the mapping.
         */
        fun fromInt(value: Int) = values().first { it.ordinal == value }
    }
}
