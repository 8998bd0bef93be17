/*
 * Receives the login outcome: loading, an account on success, or a failure message.
 */
package com.zalnotra.lopstation.feature.login.web

import com.zalnotra.lopstation.core.account.AccountInfo

interface LoginResultListener {
    fun onSuccess(info: AccountInfo?)

    fun onLoading()

    fun onFailure(errorMsg: String?)
}
