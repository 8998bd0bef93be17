/*
 * Loads the stored account, then the company, in that order. Exceptions are not caught and reach
 * doAction's caller.
 */
package com.zalnotra.lopstation.core.task

import android.content.Context
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.core.account.I18NMgr

class AccountInitTask : BaseTask("init_account") {
    override fun onAction(context: Context) {
        AccountMgr.instance.loadAccount()
        I18NMgr.instance.loadCompany()
    }
}
