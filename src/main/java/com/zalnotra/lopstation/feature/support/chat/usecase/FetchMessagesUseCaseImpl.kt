/*
 * Forwards the thread code and cursor to the chat repository as they are; callers going through
 * the interface get its null cursor default.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase

import com.zalnotra.lopstation.repository.ChatRepository
import javax.inject.Inject

class FetchMessagesUseCaseImpl @Inject constructor(private val chatRepository: ChatRepository) :
    FetchMessagesUseCase {
    override suspend fun invoke(threadCode: String, cursor: Long?) =
        chatRepository.fetchMessages(
            threadCode,
            cursor,
        )
}
