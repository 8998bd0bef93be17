package com.zalnotra.lopstation.feature.support.chat.usecase

import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.UserInfo
import com.zalnotra.lopstation.model.chat.ChatMessageStatus
import com.zalnotra.lopstation.model.chat.PhotoMessage
import com.zalnotra.lopstation.repository.ChatRepository
import com.zalnotra.lopstation.repository.OssRepository
import com.zalnotra.lopstation.util.TimeProvider
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SendPhotoUseCaseImpl @Inject constructor(
    private val chatRepository: ChatRepository,
    private val ossRepository: OssRepository,
    private val timeProvider: TimeProvider
) : SendPhotoUseCase {

    companion object {
        private const val TAG = "SendPhotoUseCaseImpl"
    }

    /**
     * Uploads the local file through the repository and returns only the object key from its
     * business result. Any exception it throws reaches the catch at the end of the flow.
     */
    private suspend fun uploadPhoto(localUrl: String): String {
        val result = ossRepository.uploadFile(localUrl)
        return result.bizResult.ossObjectKey
    }

    override suspend fun invoke(
        sender: UserInfo,
        threadCode: String,
        localUrl: String
    ): Flow<PhotoMessage> {
        // Built once, outside the flow, so every emission shares the same random code and
        // timestamp. While the photo is sending, the local path is the only photo URL.
        val tempMessage = PhotoMessage(
            code = UUID.randomUUID().toString(),
            senderId = sender.code,
            senderName = sender.name,
            time = timeProvider.currentTimeInMilliseconds(),
            status = ChatMessageStatus.SENDING,
            photoUrls = listOf(localUrl)
        )
        return flow {
            // Emitted before any network work, so a collector sees the message as SENDING at once.
            emit(tempMessage)
            val ossObjectKey = uploadPhoto(localUrl)
            // A Success copy takes the returned data as its code and is marked SENT. An Error
            // emits FAILED and stops. Any other result ends the flow with no further emission.
            when (val result = chatRepository.sendPhoto(threadCode, ossObjectKey)) {
                is Result.Success -> emit(
                    tempMessage.copy(
                        code = result.data,
                        status = ChatMessageStatus.SENT
                    )
                )
                is Result.Error -> {
                    LexLog.e(TAG, "send photo error:", result.throwable)
                    emit(tempMessage.copy(status = ChatMessageStatus.FAILED))
                    return@flow
                }
                else -> return@flow
            }
            // Reached only after Success. The copy still has the random code and SENDING status,
            // so it refers to the temporary entry, not the SENT one.
            emit(tempMessage.copy(isDeleted = true))
        }.catch { e ->
            LexLog.e(TAG, "send photo error:", e)
            // Catches exceptions thrown upstream by the upload or the send, so collection ends
            // with a FAILED emission instead of rethrowing.
            emit(tempMessage.copy(status = ChatMessageStatus.FAILED))
        }
    }
}
