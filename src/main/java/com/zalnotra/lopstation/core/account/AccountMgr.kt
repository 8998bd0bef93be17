/*
 * Declares how the app reads, stores and clears the logged-in account and the chosen station. The
 * legacy static instance is the AccountMgrImpl singleton.
 */
package com.zalnotra.lopstation.core.account

import com.zalnotra.lopstation.model.Station

interface AccountMgr {
    companion object {
        @Deprecated("Injection instead. This is to maintain legacy code")
        val instance: AccountMgr = AccountMgrImpl.instance
    }

    fun setAccountInfo(accountInfo: AccountInfo?)

    fun getAccount(): AccountInfo?

    fun getCurrentStation(): Station?

    fun isLogin(): Boolean

    fun isValidStation(): Boolean

    fun loadAccount()

    fun resetAccount()

    fun saveAccount()

    fun saveStationInfo(station: Station)
}
