package com.zalnotra.lopstation.mqtt

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.chat.MqttPayload

import kotlinx.coroutines.flow.Flow

interface MqttManager {
    /**
     * fetch the mqtt token and init the mqtt client with it
     * */
    suspend fun init(): Result<Any>
    /**
     * Meant to follow a successful init, which sets up the client.
     */
    suspend fun connect(): Flow<MqttConnectionState>
    suspend fun disconnect()
    /**
     * Emits one parsed payload per raw message for as long as it is collected.
     */
    suspend fun subscribe(): Flow<MqttPayload>
}
