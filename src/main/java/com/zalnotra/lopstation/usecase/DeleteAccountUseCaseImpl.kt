/*
 * Deletes the account through the repository and returns the success payload unchanged. An error
 * result is rethrown as its throwable, so callers get failures as exceptions, never as a pair.
 */
package com.zalnotra.lopstation.usecase

import com.zalnotra.lopstation.database.AccountPreferences
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.AccountRepository

import javax.inject.Inject

class DeleteAccountUseCaseImpl @Inject constructor(
    private val repository: AccountRepository,
    private val accountPreferences: AccountPreferences
) : DeleteAccountUseCase {
    override suspend fun execute() =
        when (val result = repository.deleteAccount()) {
            is Result.Success -> {
                // This runs only on the success branch, so a failed request never sets the
                // submitted flag.
                accountPreferences.saveRequestDeleteAccountSubmitted(true)
                result.data
            }
            is Result.Error -> throw result.throwable
        }
}
