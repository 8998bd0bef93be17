/*
 * Fetches one page of notifications by calling the repository's page-only getNotifications with no
 * query, so the valid page range and any failure are left to the repository and returned
 * unchanged.
 */
package com.zalnotra.lopstation.usecase.notification

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.notification.Notification
import com.zalnotra.lopstation.repository.NotificationRepository
import javax.inject.Inject

class FetchNotificationsUseCaseImpl
@Inject constructor(
        private val notificationRepository: NotificationRepository
) : FetchNotificationsUseCase {
    override suspend fun execute(currentPage: Int): Result<List<Notification>> {
        return notificationRepository.getNotifications(currentPage)
    }
}
