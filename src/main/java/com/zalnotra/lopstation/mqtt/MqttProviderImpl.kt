package com.zalnotra.lopstation.mqtt

import android.content.Context
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * The MQTT client on Paho: [connect] reports the connection's states; [subscribe], once connected,
 * subscribes to the topics and gives the text of every message on them.
 */
class MqttProviderImpl : MqttProvider {
    private var client: MqttAsyncClient? = null
    private var options: MqttConnectOptions = MqttConnectOptions()
    private var topics: List<String> = emptyList()

    override fun init(
        context: Context,
        serverUrl: String,
        clientId: String,
        mqttConnectOptions: MqttConnectOptions,
        topics: List<String>
    ) {
        client?.let {
            if (it.isConnected) it.disconnectForcibly()
            runCatching { it.close() }
        }
        client = MqttAsyncClient(serverUrl, clientId, MemoryPersistence())
        options = mqttConnectOptions
        this.topics = topics
    }

    override fun connect(): Flow<MqttConnectionState> = callbackFlow {
        val mqtt = checkNotNull(client) { "the MQTT client is not set up" }
        trySend(MqttConnectionState.CONNECTING)
        mqtt.connect(options, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                trySend(MqttConnectionState.CONNECTED)
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                trySend(MqttConnectionState.CONNECTION_FAILED)
                close()
            }
        })
        awaitClose { }
    }

    override fun disconnect() {
        client?.let { if (it.isConnected) it.disconnect() }
    }

    override fun subscribe(): Flow<String> = callbackFlow {
        val mqtt = checkNotNull(client) { "the MQTT client is not set up" }
        mqtt.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {
                // a dropped connection ends the messages; it is no error of the collector's
                close()
            }

            override fun messageArrived(topic: String?, message: MqttMessage) {
                trySend(String(message.payload))
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
        })
        // subscribed once the callback is set: a message that came before it would be dropped
        if (topics.isNotEmpty()) {
            mqtt.subscribe(topics.toTypedArray(), IntArray(topics.size) { 1 })
        }
        awaitClose { mqtt.setCallback(null) }
    }
}
