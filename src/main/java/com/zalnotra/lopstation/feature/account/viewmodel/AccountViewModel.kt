/*
 * Backs the account screen. loadAccount reads the current account and the stored delete-request
 * flag into AccountState. deleteAccount runs the deletion use case and reports the outcome as a
 * one-off AccountEvent. Both run in viewModelScope coroutines, so they stop when the ViewModel is
 * cleared.
 */
package com.zalnotra.lopstation.feature.account.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseComposeViewModel
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.database.AccountPreferences
import com.zalnotra.lopstation.usecase.DeleteAccountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val accountMgr: AccountMgr,
    private val accountPreferences: AccountPreferences,
    private val deleteAccount: DeleteAccountUseCase,
) : BaseComposeViewModel<AccountState, AccountEvent>() {

    fun deleteAccount() {
        viewModelScope.launch {
            // Any exception from execute becomes DeleteFailed instead of ending the coroutine with
            // an error.
            kotlin.runCatching {
                deleteAccount.execute()
            }.onSuccess {
                event(AccountEvent.DeleteSuccess)
            }.onFailure {
                event(AccountEvent.DeleteFailed)
            }
        }
    }

    fun loadAccount() {
        viewModelScope.launch {
            val account = accountMgr.getAccount()
            val alreadyRequestDeleted = accountPreferences.hasSubmittedDeleteAccountRequest()
            // Both values are read before one updateState call, so the screen never sees one field
            // updated without the other.
            updateState {
                copy(account = account, alreadyRequestDeleted = alreadyRequestDeleted)
            }
        }
    }

    override fun getInitialState(): AccountState {
        return AccountState()
    }
}
