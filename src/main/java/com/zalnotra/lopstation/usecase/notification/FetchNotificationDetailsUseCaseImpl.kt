/*
 * Loads notification details by forwarding the code straight to the injected
 * NotificationRepository; the repository's Result, success or error, is returned unchanged to the
 * caller.
 */
package com.zalnotra.lopstation.usecase.notification

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.notification.Notification
import com.zalnotra.lopstation.repository.NotificationRepository
import javax.inject.Inject

class FetchNotificationDetailsUseCaseImpl
@Inject constructor(private val repository: NotificationRepository) : FetchNotificationDetailsUseCase {

    override suspend fun execute(code: String): Result<Notification> {
        return repository.fetchNotificationDetails(code)
    }
}
