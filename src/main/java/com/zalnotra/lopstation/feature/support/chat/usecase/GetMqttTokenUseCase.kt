/*
 * Declares a suspending request for an MQTT token wrapped in a Result.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.chat.MqttToken

interface GetMqttTokenUseCase {
    suspend operator fun invoke(): Result<MqttToken>
}
