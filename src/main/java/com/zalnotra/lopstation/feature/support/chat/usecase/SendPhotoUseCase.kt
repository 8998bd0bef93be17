/*
 * Declares sending a photo from a local URL as a flow of PhotoMessage states for one sender and
 * thread.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase

import com.zalnotra.lopstation.model.UserInfo
import com.zalnotra.lopstation.model.chat.PhotoMessage
import kotlinx.coroutines.flow.Flow

interface SendPhotoUseCase {
    suspend operator fun invoke(
        sender: UserInfo,
        threadCode: String,
        localUrl: String,
    ): Flow<PhotoMessage>
}
