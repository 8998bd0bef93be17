package com.zalnotra.lopstation.usecase.notification

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.notification.Notification

/**
 * Fetch Notifications Use Case
 *
 */
interface FetchNotificationsUseCase {
    /**
     * Fetch notifications page by page
     */
    suspend fun execute(currentPage: Int): Result<List<Notification>>
}
