/*
 * Logs out by clearing stored account info through the account repository and returning that
 * Result unchanged, with no added handling.
 */
package com.zalnotra.lopstation.feature.home.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.AccountRepository
import javax.inject.Inject

class LogoutUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : LogoutUseCase {
    override suspend fun invoke(): Result<Any> {
        return accountRepository.clearAccountInfo()
    }
}
