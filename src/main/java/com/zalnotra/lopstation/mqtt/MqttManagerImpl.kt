/*
 * Fetches an MQTT token through the use case and hands the server address, credentials and topics
 * from it to MqttProvider. Connect and disconnect are passed straight to the provider. The
 * provider gets its configuration only from a successful init. Subscribe turns each raw string
 * from the provider into an MqttPayload: it parses an envelope, then parses the nested body
 * according to the envelope's message type.
 */
package com.zalnotra.lopstation.mqtt

import android.content.Context

import com.zalnotra.lopstation.api.response.ChatResponse
import com.zalnotra.lopstation.api.response.MessageStatusResponse
import com.zalnotra.lopstation.api.response.MqttMessageResponse
import com.zalnotra.lopstation.feature.support.chat.usecase.GetMqttTokenUseCase
import com.zalnotra.lopstation.mapper.toModel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.chat.ChatMessageStatus
import com.zalnotra.lopstation.model.chat.MqttMessageType
import com.zalnotra.lopstation.model.chat.MqttPayload
import com.zalnotra.lopstation.model.chat.MqttToken

import com.alibaba.fastjson.JSON

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.eclipse.paho.client.mqttv3.MqttConnectOptions

class MqttManagerImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val getMqttTokenUseCase: GetMqttTokenUseCase,
    private val mqttProvider: MqttProvider
) : MqttManager {


    private fun initMqttClient(mqttToken: MqttToken) {
        val serverUri = mqttToken.protocol + "://" + mqttToken.host + ":" + mqttToken.port

        val clientId = mqttToken.clientId
        val topic = mqttToken.topics

        val options = MqttConnectOptions().apply {
            userName = mqttToken.username
            // MqttConnectOptions takes the password as a char array, so the token's string is
            // converted.
            password = mqttToken.password.toCharArray()
        }

        mqttProvider.init(
            context,
            serverUri,
            clientId,
            options,
            topic
        )
    }

    override suspend fun connect(): Flow<MqttConnectionState> {
        return mqttProvider.connect()
    }

    override suspend fun disconnect() {
        return mqttProvider.disconnect()
    }

    /**
     * On error, the throwable is passed on and the provider is not configured. On success, the
     * placeholder Any reports only that configuration happened.
     */
    override suspend fun init(): Result<Any> {
        return when (val token = getMqttTokenUseCase()) {
            is Result.Success -> {
                val mqttToken = token.data
                initMqttClient(mqttToken)
                Result.Success(Any())
            }
            is Result.Error -> {
                Result.Error(token.throwable)
            }
        }
    }

    override suspend fun subscribe(): Flow<MqttPayload> {
        val messages = mqttProvider.subscribe()
        // The returned flow is cold: each collect starts a new collection of the provider's flow
        // and parses the messages as they arrive.
        return object : Flow<MqttPayload> {
            override suspend fun collect(collector: FlowCollector<MqttPayload>) {
                messages.collect { message ->
                    val json = JSON.parseObject(message)
                    val mqttMessageResponse = parse<MqttMessageResponse>(json, MqttMessageResponse::class.java)
                    // The envelope's body is itself a JSON string, so each known type parses it a
                    // second time into its own response class.
                    val payload = when (MqttMessageType.from(mqttMessageResponse.messageType)) {
                        MqttMessageType.CHAT_MESSAGE -> {
                            val body = JSON.parseObject(mqttMessageResponse.body)
                            val chatResponse = parse<ChatResponse>(body, ChatResponse::class.java)
                            MqttPayload.NewMessage(chatResponse.toModel())
                        }
                        MqttMessageType.MESSAGE_STATUS_CHANGE -> {
                            val body = JSON.parseObject(mqttMessageResponse.body)
                            val statusChangedResponse = parse<MessageStatusResponse>(body, MessageStatusResponse::class.java)
                            MqttPayload.StatusChange(statusChangedResponse.messageCode, ChatMessageStatus.from(statusChangedResponse.status))
                        }
                        else -> {
                            // Messages with an unrecognised type are still emitted, as Unknown,
                            // rather than dropped.
                            MqttPayload.Unknown
                        }
                    }
                    collector.emit(payload)
                }
            }
        }
    }
}
