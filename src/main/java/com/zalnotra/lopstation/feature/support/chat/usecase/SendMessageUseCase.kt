/*
 * Declares sending a text message as a flow of TextMessage states, so callers can follow the
 * message's progress.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase

import com.zalnotra.lopstation.model.UserInfo
import com.zalnotra.lopstation.model.chat.TextMessage
import kotlinx.coroutines.flow.Flow

interface SendMessageUseCase {
    suspend operator fun invoke(
        sender: UserInfo,
        threadCode: String,
        content: String,
    ): Flow<TextMessage>
}
