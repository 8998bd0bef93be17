/*
 * Base of the chat message variants, holding shared fields and status checks; subclasses pass
 * type, which cannot be overridden, while senderName and status stay mutable.
 */
package com.zalnotra.lopstation.model.chat

sealed class ChatMessage(
    open val code: String,
    val type: ChatMessageType,
    open val senderId: String,
    open var senderName: String,
    open val time: Long,
    open var status: ChatMessageStatus?,
    open val isDeleted: Boolean
) {
    fun isOutcoming(ownerId: String?): Boolean {
        // senderId is non-null, so a null ownerId always gives false.
        return ownerId == senderId
    }

    fun isFailed(): Boolean {
        return status == ChatMessageStatus.FAILED
    }

    fun isUnread(): Boolean {
        // A null status counts as unread.
        return status != ChatMessageStatus.READ
    }

    fun isNotReceived(): Boolean {
        // True for null, SENDING, SENT, DELIVERED and FAILED.
        return status !in listOf(ChatMessageStatus.READ, ChatMessageStatus.RECEIVED)
    }
}
