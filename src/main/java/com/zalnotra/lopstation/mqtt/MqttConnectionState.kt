/*
 * The connection states that the connect flows of MqttManager and MqttProvider emit.
 */
package com.zalnotra.lopstation.mqtt

enum class MqttConnectionState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED,
    CONNECTION_FAILED
}
