/*
 * Declares the chat operations: sending text or a photo referenced by ossKey to a thread, changing
 * the status of listed messages, fetching messages from an optional cursor, and obtaining an MQTT
 * token. Each operation suspends and reports its outcome through Result.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.chat.ChatMessageList
import com.zalnotra.lopstation.model.chat.ChatMessageStatus
import com.zalnotra.lopstation.model.chat.MqttToken

interface ChatRepository {
    suspend fun sendMessage(threadCode: String, content: String): Result<String>

    suspend fun sendPhoto(threadCode: String, ossKey: String): Result<String>

    suspend fun changeMessageStatus(
        threadCode: String,
        messageCodes: List<String>,
        status: ChatMessageStatus
    ): Result<Any>

    suspend fun fetchMessages(threadCode: String, cursor: Long?): Result<ChatMessageList>

    suspend fun getMqttToken(): Result<MqttToken>
}
