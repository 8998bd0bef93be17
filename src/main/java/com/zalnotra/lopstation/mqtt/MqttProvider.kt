package com.zalnotra.lopstation.mqtt

import android.content.Context

import kotlinx.coroutines.flow.Flow

import org.eclipse.paho.client.mqttv3.MqttConnectOptions

/**
 * Kept as an interface so the Paho client sits behind it.
 */
interface MqttProvider {
    /**
     * init mqtt client with the server url, client id, connect options and topics
     * */
    fun init(
        context: Context,
        serverUrl: String,
        clientId: String,
        mqttConnectOptions: MqttConnectOptions,
        topics: List<String>
    )

    fun connect(): Flow<MqttConnectionState>
    fun disconnect()
    /**
     * Yields raw message text, still unparsed, for every subscribed topic.
     */
    fun subscribe(): Flow<String>
}
