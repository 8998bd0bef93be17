/*
 * Implements the account repository over local account, station and company storage plus a remote
 * deletion call, and wraps every outcome in Result. Storage calls run inside withContext on the
 * injected IO dispatcher. getCountryCode is the one method that is not dispatched. Exceptions
 * thrown by the managers or the API are not caught here and reach the caller.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.AccountApi
import com.zalnotra.lopstation.api.response.DeleteAccountErrorCode
import com.zalnotra.lopstation.core.account.AccountInfo
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.core.account.I18NMgr
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.util.IoDispatcher
import com.zalnotra.lopstation.util.executeAsync
import com.zalnotra.lopstation.util.generateError

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AccountRepositoryImpl @Inject constructor(
    private val accountMgr: AccountMgr,
    private val i18NMgr: I18NMgr,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : AccountRepository {

    /**
     * Writes the account, then the station, then the company. It returns Success whenever none of
     * these calls throws.
     */
    override suspend fun saveAccountInfo(station: Station): Result<Unit> = withContext(ioDispatcher) {
        accountMgr.saveAccount()
        accountMgr.saveStationInfo(station)
        i18NMgr.saveCompany()
        Result.Success(Unit)
    }

    override suspend fun getAccountInfo(): Result<AccountInfo> = withContext(ioDispatcher) {
        val account = accountMgr.getAccount()
        if (account != null) {
            Result.Success(account)
        } else {
            // A missing account comes back as an Error value, not as a thrown exception.
            Result.Error(EmptyAccountInfoException)
        }
    }

    /**
     * Clears both the account and the company data. The Any() payload carries no information.
     */
    override suspend fun clearAccountInfo(): Result<Any> = withContext(ioDispatcher) {
        accountMgr.resetAccount()
        i18NMgr.resetCompany()
        Result.Success(Any())
    }

    override suspend fun getCurrentStation(): Result<Station> = withContext(ioDispatcher) {
        // A null station maps to NoStationSelectedException.
        accountMgr.getCurrentStation()?.let { it ->
            Result.Success(it)
        } ?: Result.Error(NoStationSelectedException)
    }

    /**
     * Runs on the caller's thread, because it is not wrapped in withContext.
     */
    override fun getCountryCode(): String = i18NMgr.currentCountryCode()

    override suspend fun deleteAccount(): Result<Pair<Boolean, String>> {
        val response = AccountApi.instance().deleteAccount().executeAsync(ioDispatcher)
        // Transport or HTTP failures become an Error before the body is read.
        if (!response.isSuccess) return Result.Error(response.generateError())
        val reply = response.data
        val errorCode = reply?.errorCode
        // The success flag is checked first. Only a DUPLICATED_REQUEST code yields Success(false,
        // message). A null reply or any other code yields an Error, using the fallback text when
        // no message exists.
        return when {
            reply?.success == true -> Result.Success(true to "")
            errorCode != null && DeleteAccountErrorCode.fromKey(errorCode.key) == DeleteAccountErrorCode.DUPLICATED_REQUEST ->
                Result.Success(false to errorCode.displayMessage)
            else -> Result.Error(IllegalStateException(errorCode?.displayMessage ?: "The account deletion was refused"))
        }
    }
}
