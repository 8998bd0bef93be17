/*
 * Notification action kinds, each keyed by its wire string.
 */
package com.zalnotra.lopstation.model.notification

enum class NotificationActionType(val value: String) {
    LINK("LINK"),
    ACTION("ACTION"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Matches value exactly and case-sensitively; any string that matches nothing, including a
         * case variant, yields UNKNOWN rather than throwing.
         */
        fun from(value: String): NotificationActionType {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
