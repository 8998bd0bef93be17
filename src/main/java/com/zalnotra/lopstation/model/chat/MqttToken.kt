/*
 * Holds the MQTT broker host, port, protocol, login credentials, client id and topics to
 * subscribe.
 */
package com.zalnotra.lopstation.model.chat

data class MqttToken(
    val clientId: String,
    val host: String,
    val password: String,
    val port: Int,
    val protocol: String,
    val topics: List<String>,
    val username: String,
)
