/*
 * Passes the thread code, message codes and status unchanged to the chat repository and returns
 * its Result; nothing is checked here, so an empty or duplicated code list reaches the repository
 * as given.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase

import com.zalnotra.lopstation.model.chat.ChatMessageStatus
import com.zalnotra.lopstation.repository.ChatRepository
import javax.inject.Inject

class ChangeMessageStatusUseCaseImpl @Inject constructor(
    private val chatRepository: ChatRepository,
) : ChangeMessageStatusUseCase {

    override suspend operator fun invoke(
        threadCode: String,
        messageCodes: List<String>,
        status: ChatMessageStatus,
    ) = chatRepository.changeMessageStatus(
        threadCode = threadCode,
        messageCodes = messageCodes,
        status = status,
    )
}
