/*
 * Declares the contract for loading one notification's details by its code, wrapped in a Result.
 */
package com.zalnotra.lopstation.usecase.notification

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.notification.Notification

/**
 * Fetch notification details
 *
 */
interface FetchNotificationDetailsUseCase {
    suspend fun execute(code: String): Result<Notification>
}
