/*
 * Screen state set by loadAccount; the defaults hold until it runs.
 */
package com.zalnotra.lopstation.feature.account.viewmodel

import com.zalnotra.lopstation.core.account.AccountInfo

data class AccountState(
    val account: AccountInfo? = null,
    val alreadyRequestDeleted: Boolean = false,
)
