/*
 * MQTT message kinds keyed by string; from matches exactly and returns UNKNOWN for any other
 * value.
 */
package com.zalnotra.lopstation.model.chat

enum class MqttMessageType(val value: String) {
    CHAT_MESSAGE("CHAT_MESSAGE"),
    MESSAGE_STATUS_CHANGE("MESSAGE_STATUS_CHANGE"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun from(value: String): MqttMessageType {
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
