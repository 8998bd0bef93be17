/*
 * Lifecycle states of a notification, each keyed by its wire string.
 */
package com.zalnotra.lopstation.model.notification

enum class NotificationStatus(val value: String) {
    READ("READ"),
    RECEIVED("RECEIVED"),
    ACK("ACK"),
    INIT("INIT");

    companion object {
        /**
         * Matches value exactly; an unknown string maps to INIT, so both isNotReceived() and
         * isUnread() then return true.
         */
        fun from(value: String): NotificationStatus {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return INIT
        }
    }
}
