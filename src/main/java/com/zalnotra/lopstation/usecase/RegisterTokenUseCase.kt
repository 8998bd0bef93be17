/*
 * Declares token registration; callers may leave out the token, which defaults to an empty string.
 */
package com.zalnotra.lopstation.usecase

import com.zalnotra.lopstation.model.Result

interface RegisterTokenUseCase {
    suspend operator fun invoke(token: String = ""): Result<Any>
}
