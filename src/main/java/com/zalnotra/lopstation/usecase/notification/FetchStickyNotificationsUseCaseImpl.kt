/*
 * Fetches sticky notifications through the repository's no-argument getStickyNotifications, so no
 * search text is applied; whatever Result the repository gives passes through unchanged.
 */
package com.zalnotra.lopstation.usecase.notification

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.notification.Notification
import com.zalnotra.lopstation.repository.NotificationRepository
import javax.inject.Inject

class FetchStickyNotificationsUseCaseImpl
@Inject constructor(
    private val notificationRepository: NotificationRepository) : FetchStickyNotificationsUseCase {

    override suspend fun execute(): Result<List<Notification>> {
        return notificationRepository.getStickyNotifications()
    }

}
