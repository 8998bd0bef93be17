/*
 * Maps status code strings to constants, and several codes differ from their constant names.
 */
package com.zalnotra.lopstation.model

enum class TicketStatus(val code: String) {
    REQUEST_OPEN("REQUEST_OPEN"),
    REQUEST_DINGTALK("REQUEST_DINGTALK"),
    REQUEST_ACK("REQUEST_ACKNOWLEDGED"),
    BREACH_REQUEST_DINGTALK("BREACH_REQUEST_DINGTALK"),
    REQUEST_RESPONDED("REQUEST_REPLY"),
    REQUEST_CLOSED("REQUEST_CLOSED"),
    UNKOWN("UNKOWN");

    companion object {
        fun from(value: String): TicketStatus {
            // Matches exactly on code, so from("REQUEST_ACK") gives UNKOWN; any unmatched string
            // falls back to UNKOWN rather than throwing.
            return values().firstOrNull { it.code == value } ?: UNKOWN
        }
    }
}
