/*
 * Implements acknowledgement by passing sender, reference id and button id unchanged to the
 * injected NotificationRepository and returning its Result as is, with no checks or mapping.
 */
package com.zalnotra.lopstation.usecase.notification

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.NotificationRepository
import javax.inject.Inject

class AckNotificationUseCaseImpl
@Inject constructor(
        private val repository: NotificationRepository
) : AckNotificationUseCase {
    override suspend fun execute(sender: String, referenceId: String, buttonId: String): Result<Any> {
        return repository.ackNotification(sender, referenceId, buttonId)
    }
}
