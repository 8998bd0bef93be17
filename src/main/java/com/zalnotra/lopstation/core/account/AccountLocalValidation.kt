/*
 * Checks after login whether an account's realm belongs to the company chosen on the device, and
 * clears the account when it does not. The company part is cut out of the realm name and compared,
 * both in upper case, with the code that I18NMgr returns. A device without a company code never
 * matches.
 */
package com.zalnotra.lopstation.core.account

import android.content.Context
import android.widget.Toast
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.R
import mtopsdk.mtop.domain.EnvModeEnum
import java.util.Locale

/**
 *  本地验证
 */
object AccountLocalValidation {
    private const val TAG = "AccountLocalValidation"

    /**
     * Off by default; while it stays false, checkAccount accepts every account.
     */
    private var enableCheckTenant = false

    private fun checkCountrySame(realmName: String): Boolean {
        val countryCode = getCompanyCode(realmName).uppercase(Locale.getDefault())
        val countryCodeMine: String? = I18NMgr.instance.getMyCompanyCode()?.uppercase(Locale.getDefault())
        return (countryCodeMine == countryCode)
    }

    /**
     * Takes the text before the first dash and joins its first two underscore-separated pieces
     * with a space, so 'ab_cd_x-y' gives 'ab cd'. It returns an empty string when there is no dash
     * or no underscore in that text.
     */
    private fun getCompanyCode(realmName: String): String {
        var companyCode = ""
        val realmArr = realmName.split("-")
        if (realmArr.size > 1) {
            val companyArr = realmArr[0].split("_")
            if (companyArr.size > 1) {
                companyCode = companyArr[0] + " " + companyArr[1]
            }
        }
        return companyCode
    }

    fun checkAccount(context: Context, account: AccountInfo): Boolean {
        var checkResult = true
        // The check is skipped in TEST mode. A mismatch shows a toast, logs the realm and account,
        // and resets the stored account.
        if (EnvComponentUtils.getConfigEnvMode() != EnvModeEnum.TEST && enableCheckTenant) {
            val realmName = account.realmName
            if (!checkCountrySame(realmName)) {
                checkResult = false
                Toast.makeText(context, R.string.tenant_error, Toast.LENGTH_LONG).show()
                LexLog.e(
                    TAG,
                    "check tenant failed," + account.realmName + ", accountid:" + account.accountId + " - " + account.account
                )
            }
        }
        if (!checkResult) {
            AccountMgr.instance.resetAccount()
        }
        return checkResult
    }
}
