/*
 * Closed set of payloads: a new message, a status change by message code, or Unknown.
 */
package com.zalnotra.lopstation.model.chat

sealed class MqttPayload {
    data class NewMessage(val message: ChatMessage) : MqttPayload()
    data class StatusChange(val messageCode: String, val status: ChatMessageStatus) : MqttPayload()
    object Unknown : MqttPayload()
}
