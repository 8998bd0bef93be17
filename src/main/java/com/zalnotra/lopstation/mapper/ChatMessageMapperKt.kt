/*
 * Converts one chat response into a text or photo message and derives its delivery status from the
 * lists of users who received or read it.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.ChatResponse
import com.zalnotra.lopstation.model.chat.ChatMessage
import com.zalnotra.lopstation.model.chat.ChatMessageStatus
import com.zalnotra.lopstation.model.chat.ChatMessageType
import com.zalnotra.lopstation.model.chat.PhotoMessage
import com.zalnotra.lopstation.model.chat.TextMessage

internal fun ChatResponse.toModel(): ChatMessage {
    // Read takes precedence over received, and received over sent. A message with both userRead
    // and userReceived non-empty is READ, and one with both empty is SENT.
    val status = if (userRead.isNotEmpty()) {
        ChatMessageStatus.READ
    } else if (userReceived.isNotEmpty()) {
        ChatMessageStatus.RECEIVED
    } else {
        ChatMessageStatus.SENT
    }
    
    // ChatMessageType.from decides the branch, and the when covers TEXT and PHOTO.
    return when (ChatMessageType.from(messageType)) {
        ChatMessageType.TEXT -> {
            TextMessage(code, userCode, time = sentAt, status = status, message = content)
        }
        ChatMessageType.PHOTO -> {
            (attachments?.map { it.ossObjectUrl } ?: emptyList()).let {
                PhotoMessage(code,
                    userCode,
                    time = sentAt,
                    status = status,
                    photoUrls = it)
            }
        }
    }
}
