/*
 * Declares paged message loading for a thread; leaving out the cursor passes null.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.chat.ChatMessageList

interface FetchMessagesUseCase {
    suspend operator fun invoke(threadCode: String, cursor: Long? = null): Result<ChatMessageList>
}
