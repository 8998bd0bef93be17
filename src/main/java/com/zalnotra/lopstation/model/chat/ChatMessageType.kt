/*
 * Message kinds; PHOTO is keyed by "FILE", and unmatched values default to TEXT.
 */
package com.zalnotra.lopstation.model.chat

enum class ChatMessageType(val value: String) {
    TEXT("TEXT"),
    PHOTO("FILE");

    companion object {
        fun from(value: String): ChatMessageType {
            return values().firstOrNull { it.value == value } ?: TEXT
        }
    }
}
