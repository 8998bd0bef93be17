/*
 * Declares marking a batch of notifications, given by code, as received.
 */
package com.zalnotra.lopstation.usecase.notification

import com.zalnotra.lopstation.model.Result

interface MarkNotificationsAsReceivedUseCase {
    suspend fun execute(codes: List<String>): Result<Any>
}
