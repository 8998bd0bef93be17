/*
 * Two field kinds, parsed from their exact string value.
 */
package com.zalnotra.lopstation.model

enum class SubIssueTypeField(
    val value: String
) {
    DATE_RANGE("DATE_RANGE"),
    NUMBER("NUMBER");

    companion object {
        fun from(value: String?): SubIssueTypeField? {
            values().forEach {
                if (value == it.value) {
                    return it
                }
            }
            // Null or unmatched input yields null instead of a default.
            return null
        }
    }
}
