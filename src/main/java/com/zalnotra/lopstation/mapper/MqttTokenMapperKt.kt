/*
 * Copies the connection settings of an MQTT token response into an MqttToken model, one field at a
 * time.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.MqttTokenResponse
import com.zalnotra.lopstation.model.chat.MqttToken

fun MqttTokenResponse.toModel(): MqttToken {
    return MqttToken(
        clientId = clientId,
        host = host,
        password = password,
        port = port,
        protocol = protocol,
        topics = topics,
        username = username
    )
}
