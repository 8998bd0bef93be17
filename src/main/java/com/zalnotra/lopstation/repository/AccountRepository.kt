package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.core.account.AccountInfo
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Station

/**
 * Account and station persistence. Every call except getCountryCode wraps its outcome in Result.
 */
interface AccountRepository {
    suspend fun saveAccountInfo(station: Station): Result<Unit>

    suspend fun getAccountInfo(): Result<AccountInfo>

    suspend fun clearAccountInfo(): Result<Any>

    suspend fun getCurrentStation(): Result<Station>

    fun getCountryCode(): String

    /**
     * Asks for the account's deletion: success with (true, "") when the request is taken, or with
     * (false, the server's message) when one was already made.
     */
    suspend fun deleteAccount(): Result<Pair<Boolean, String>>
}
