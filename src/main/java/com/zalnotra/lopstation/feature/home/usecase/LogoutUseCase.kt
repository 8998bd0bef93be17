/*
 * Contract for logging out, reporting the outcome as a Result.
 */
package com.zalnotra.lopstation.feature.home.usecase

import com.zalnotra.lopstation.model.Result

interface LogoutUseCase {
    suspend operator fun invoke(): Result<Any>
}
