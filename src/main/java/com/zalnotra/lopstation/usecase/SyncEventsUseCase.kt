/*
 * Declares the call that syncs pending events, wrapped in Result.
 */
package com.zalnotra.lopstation.usecase

import com.zalnotra.lopstation.model.Result

interface SyncEventsUseCase {
    suspend operator fun invoke(): Result<Any>
}
