/*
 * Declares an operation that applies one status to several messages of a thread, returning a
 * Result.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.chat.ChatMessageStatus

interface ChangeMessageStatusUseCase {
    suspend operator fun invoke(
        threadCode: String,
        messageCodes: List<String>,
        status: ChatMessageStatus,
    ): Result<Any>
}
