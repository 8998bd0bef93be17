/*
 * Declares a paged search over notifications that takes a query text and a page number.
 */
package com.zalnotra.lopstation.usecase.notification

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.notification.Notification

/**
 * Search Notifications Use Case
 *
 */
interface SearchNotificationsUseCase {
    suspend fun execute(query: String, currentPage: Int): Result<List<Notification>>
}
