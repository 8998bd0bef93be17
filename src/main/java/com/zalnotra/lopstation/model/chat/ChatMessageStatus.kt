/*
 * Message delivery states keyed by their string value.
 */
package com.zalnotra.lopstation.model.chat

enum class ChatMessageStatus(val value: String) {
    SENDING("SENDING"),
    SENT("SENT"),
    DELIVERED("DELIVERED"),
    RECEIVED("RECEIVED"),
    READ("READ"),
    FAILED("FAILED");

    companion object {
        fun from(value: String): ChatMessageStatus {
            // Unmatched values become SENDING, which ChatMessage treats as unread and not
            // received.
            return values().firstOrNull { it.value == value } ?: SENDING
        }
    }
}
