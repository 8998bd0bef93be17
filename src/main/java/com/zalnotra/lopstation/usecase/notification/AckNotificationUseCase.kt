/*
 * Declares the contract for acknowledging a notification, identified by sender, reference id and
 * button id.
 */
package com.zalnotra.lopstation.usecase.notification

import com.zalnotra.lopstation.model.Result

/**
 * Ack Notification UseCase
 *
 */
interface AckNotificationUseCase {
    suspend fun execute(sender: String, referenceId: String, buttonId: String): Result<Any>
}
