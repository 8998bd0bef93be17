/*
 * Registers a push messaging token with the backend through NotificationRepository. When the given
 * token is blank, as it is with the interface's empty default, the code first fetches the current
 * token from FirebaseMessaging. It then uploads whichever token it holds and returns the
 * repository's Result.
 */
package com.zalnotra.lopstation.usecase

import com.google.firebase.messaging.FirebaseMessaging
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class RegisterTokenUseCaseImpl @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val firebaseMessaging: FirebaseMessaging
) : RegisterTokenUseCase {

    override suspend fun invoke(token: String): Result<Any> {
        var newToken = token
        // A blank token, including one of whitespace only, triggers the fetch; if the fetch fails,
        // the code returns Result.Error and uploads nothing.
        if (newToken.isBlank()) {
            newToken = try {
                LexLog.i(TAG, "Retrieve current token")
                firebaseMessaging.token.await()
            } catch (e: Exception) {
                return Result.Error(e)
            }
        }

        LexLog.i(TAG, "Uploading token")
        return notificationRepository.registerToken(newToken)
    }

    companion object {
        private const val TAG = "RegisterTokenUseCaseImpl"
    }
}
