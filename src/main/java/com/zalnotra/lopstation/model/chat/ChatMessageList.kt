/*
 * One page of messages plus a cursor, which defaults to null.
 */
package com.zalnotra.lopstation.model.chat

data class ChatMessageList(
    val messages: List<ChatMessage> = emptyList(),
    val nextCursor: Long? = null
)
