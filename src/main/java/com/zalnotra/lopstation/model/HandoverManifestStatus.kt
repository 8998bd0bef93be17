/*
 * Lists manifest statuses, each tied to its string form.
 */
package com.zalnotra.lopstation.model

enum class HandoverManifestStatus(val value: String) {
    PENDING("PENDING"),
    COMPLETED("COMPLETED"),

    //FOR UNKNOWN STATUS (ERROR CASE)
    UNKNOWN("UNKNOWN");

    companion object {
        fun from(value: String): HandoverManifestStatus {
            // The match is exact and case-sensitive, so any other input, such as "pending", yields
            // UNKNOWN.
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
