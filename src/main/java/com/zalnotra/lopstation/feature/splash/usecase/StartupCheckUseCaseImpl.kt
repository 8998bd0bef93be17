/*
 * Decides whether startup counts as authenticated. A company must be set, the account logged in
 * and the station valid; if any check fails, the result is Unauthenticated.
 */
package com.zalnotra.lopstation.feature.splash.usecase

import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.core.account.I18NMgr
import javax.inject.Inject

class StartupCheckUseCaseImpl @Inject constructor(
    private val accountMgr: AccountMgr,
    private val i18NMgr: I18NMgr
    ) : StartupCheckUseCase {

    private fun checkAuthentication(): StartupCheckResult {
        val myCompany = i18NMgr.getMyCompany()
        return if (myCompany != null
            && accountMgr.isLogin()
            && accountMgr.isValidStation()
        ) StartupCheckResult.Authenticated else StartupCheckResult.Unauthenticated
    }

    /**
     * skipUpdateCheck is not used here; every call only runs the authentication check.
     */
    override suspend fun invoke(skipUpdateCheck: Boolean): StartupCheckResult {
        return checkAuthentication()
    }
}
