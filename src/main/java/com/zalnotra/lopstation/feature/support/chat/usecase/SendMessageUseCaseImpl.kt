/*
 * Sends a text message optimistically. It emits a local copy marked SENDING first, then either a
 * SENT copy and a removal update, or a FAILED copy. The local id and timestamp are fixed once per
 * invoke, before collection, so collecting the same flow again reuses them.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase

import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.UserInfo
import com.zalnotra.lopstation.model.chat.ChatMessageStatus
import com.zalnotra.lopstation.model.chat.TextMessage
import com.zalnotra.lopstation.repository.ChatRepository
import com.zalnotra.lopstation.util.TimeProvider
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SendMessageUseCaseImpl @Inject constructor(
    private val chatRepository: ChatRepository,
    private val timeProvider: TimeProvider,
) : SendMessageUseCase {

    override suspend operator fun invoke(sender: UserInfo, threadCode: String, content: String): Flow<TextMessage> {
        // This random UUID is the placeholder's code until the server returns one.
        val messageId = UUID.randomUUID().toString()
        val message = TextMessage(
            code = messageId,
            senderId = sender.code,
            senderName = sender.name,
            time = timeProvider.currentTimeInMilliseconds(),
            status = ChatMessageStatus.SENDING,
            message = content,
        )

        return flow {
            // Emitted before the network call, so the message can be shown while it is sending.
            emit(message)
            val result = chatRepository.sendMessage(
                threadCode = threadCode,
                content = content,
            )
            when (result) {
                is Result.Success -> {
                    // On success, the code returned by the server replaces the local UUID in a
                    // SENT copy.
                    emit(
                        message.copy(
                            code = result.data,
                            status = ChatMessageStatus.SENT,
                        ),
                    )
                    // The placeholder keeps its local UUID and is flagged deleted, so the two
                    // success emissions carry different codes.
                    emit(message.copy(isDeleted = true))
                }

                is Result.Error -> {
                    // A returned error keeps the local code and only switches the status to
                    // FAILED.
                    LexLog.e(TAG, "send message error:", result.throwable)
                    emit(
                        message.copy(
                            status = ChatMessageStatus.FAILED,
                        ),
                    )
                }
            }
        }.catch {
            // Handles exceptions thrown upstream, including from sendMessage, by emitting a FAILED
            // copy of the local message.
            LexLog.e(TAG, "send message error:", it)
            emit(
                message.copy(
                    status = ChatMessageStatus.FAILED,
                ),
            )
        }
    }

    companion object {
        private const val TAG = "SendMessageUseCase"
    }
}
