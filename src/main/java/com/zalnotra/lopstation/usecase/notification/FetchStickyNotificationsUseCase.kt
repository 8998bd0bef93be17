/*
 * Declares the contract for fetching the list of sticky notifications, with no paging.
 */
package com.zalnotra.lopstation.usecase.notification

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.notification.Notification

interface FetchStickyNotificationsUseCase {
    suspend fun execute(): Result<List<Notification>>
}
