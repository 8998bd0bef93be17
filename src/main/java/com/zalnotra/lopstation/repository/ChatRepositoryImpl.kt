/*
 * Turns ChatApiService responses for chat threads into Result values. Each method makes at most
 * one service call and converts the response with toResult or toPaginateResult, passing a mapper
 * that builds the domain model from it. Status changes are routed by status, and text and photo
 * sends share one mapper, so both return a String.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.ChatApiService
import com.zalnotra.lopstation.mapper.ChatMessageMapper
import com.zalnotra.lopstation.mapper.MqttTokenMapper
import com.zalnotra.lopstation.mapper.SendMessageMapper
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.chat.ChatMessageList
import com.zalnotra.lopstation.model.chat.ChatMessageStatus
import com.zalnotra.lopstation.model.chat.MqttToken
import com.zalnotra.lopstation.util.toPaginateResult
import com.zalnotra.lopstation.util.toResult

import javax.inject.Inject

class ChatRepositoryImpl @Inject constructor(
    private val chatApiService: ChatApiService,
    private val chatMessageMapper: ChatMessageMapper,
    private val sendMessageMapper: SendMessageMapper,
    private val mqttTokenMapper: MqttTokenMapper
) : ChatRepository {

    override suspend fun changeMessageStatus(
        threadCode: String,
        messageCodes: List<String>,
        status: ChatMessageStatus
    ): Result<Any> {
        // Only RECEIVED and READ reach the service; any other status returns Result.Error without
        // a network call.
        return when (status) {
            ChatMessageStatus.RECEIVED -> chatApiService.markAsReceived(threadCode, messageCodes).toResult()
            ChatMessageStatus.READ -> chatApiService.markAsRead(threadCode, messageCodes).toResult()
            else -> Result.Error(IllegalArgumentException("Invalid message status!"))
        }
    }

    override suspend fun fetchMessages(threadCode: String, cursor: Long?): Result<ChatMessageList> {
        // run makes the response the receiver, so the return inside the block exits fetchMessages
        // with the paginated result.
        chatApiService.searchMessage(threadCode, cursor).run {
            return toPaginateResult(chatMessageMapper::map)
        }

    }

    override suspend fun getMqttToken(): Result<MqttToken> {
        chatApiService.getMqttToken().run {
            return toResult(mqttTokenMapper::map)
        }
    }

    override suspend fun sendMessage(threadCode: String, content: String): Result<String> {
        chatApiService.sendMessage(threadCode, content).run {
            return toResult(sendMessageMapper::map)
        }
    }

    /**
     * Only the ossKey is passed to the service; this method uploads no photo data.
     */
    override suspend fun sendPhoto(threadCode: String, ossKey: String): Result<String> {
        chatApiService.sendPhoto(threadCode, ossKey).run {
            return toResult(sendMessageMapper::map)
        }
    }
}
