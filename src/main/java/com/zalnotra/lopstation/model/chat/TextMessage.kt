/*
 * Text chat message that passes its shared fields to ChatMessage with the type fixed to TEXT;
 * senderName and status stay reassignable.
 */
package com.zalnotra.lopstation.model.chat

data class TextMessage(
    override val code: String,
    override val senderId: String,
    override var senderName: String = "",
    override val time: Long,
    override var status: ChatMessageStatus?,
    override val isDeleted: Boolean = false,
    val message: String
) : ChatMessage(code, ChatMessageType.TEXT, senderId, senderName, time, status, isDeleted)
