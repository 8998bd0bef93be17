/*
 * Notification categories keyed by wire string; DefaultNotification always reports
 * DEFAULT_COMMUNICATION.
 */
package com.zalnotra.lopstation.model.notification

enum class NotificationType(val value: String) {
    DEFAULT_COMMUNICATION("DEFAULT_COMMUNICATION"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Any unmatched string, including a case variant, falls back to UNKNOWN.
         */
        fun from(value: String): NotificationType {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
