/*
 * Lists the kinds of sync event, one per request data subclass, plus a fallback.
 */
package com.zalnotra.lopstation.model

enum class SyncEventType(
        val value: String) {
    CONFIRM_HANDOVER("CONFIRM_HANDOVER"),
    MARK_LOST_FOUND("MARK_LOST_FOUND"),
    SCAN_CP_INBOUND("SCAN_CP_INBOUND"),
    CONFIRM_CP_INBOUND("CONFIRM_CP_INBOUND"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun from(value: String): SyncEventType {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            // Unmatched strings map to UNKNOWN, which no request data subclass uses.
            return UNKNOWN
        }
    }
}
