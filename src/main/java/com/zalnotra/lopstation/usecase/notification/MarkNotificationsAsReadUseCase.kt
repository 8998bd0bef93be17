/*
 * Declares marking a batch of notifications, given by code, as read.
 */
package com.zalnotra.lopstation.usecase.notification

import com.zalnotra.lopstation.model.Result

interface MarkNotificationsAsReadUseCase {
    suspend fun execute(codes: List<String>): Result<Any>
}
