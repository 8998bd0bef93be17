/*
 * Returns the chat repository's MQTT token Result directly, with no caching, so every invocation
 * calls the repository.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase

import com.zalnotra.lopstation.repository.ChatRepository
import javax.inject.Inject

class GetMqttTokenUseCaseImpl @Inject constructor(private val chatRepository: ChatRepository) :
    GetMqttTokenUseCase {

    override suspend fun invoke() =
        chatRepository.getMqttToken()
}
