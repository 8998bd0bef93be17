/*
 * Singleton that checks responses for auth failures and hands them to a registered
 * IAuthCertifiedProvider; processUnauthorizedResponse returns true once it has opened login or
 * refreshed the token, and false when no provider is registered.
 */
package com.zalnotra.lmsandroid.survey.network.auth

import com.zalnotra.lmsandroid.survey.network.mtop.response.BaseResponse

class AuthCertifiedManager private constructor() {

    val MTOP_MOZI_RSP_KEY_ERROR_CODE = "MoziErrorCode"
    val MTOP_MOZI_RSP_KEY_ERROR_MSG = "MoziErrorMsg"

    private var authCertifiedProvider: IAuthCertifiedProvider? = null
    private var networkCertified = false

    companion object {
        @Volatile
        private var instance: AuthCertifiedManager? = null

        @JvmStatic
        fun getInstance(): AuthCertifiedManager {
            instance?.let {
                return it
            }
            // Double-checked locking: @Volatile publishes the built instance to the unlocked read,
            // and the re-check inside the lock prevents creating a second one.
            return instance ?: synchronized(this) {
                instance ?: AuthCertifiedManager().also { instance = it }
            }
        }
    }

    fun <T> processUnauthorizedResponse(response: BaseResponse<T>): Boolean {
        authCertifiedProvider?.let {
            // The business code wins over headers: a biz-unauthorized response goes to login
            // before any refresh check.
            if (it.checkBizUnauthorizedCode(response.errorCode)) {
                val errMsg = response.error.retMsg
                it.gotoLoginPage(errMsg)
                return true
            }
            // Header values are lists; only the first MoziErrorCode and MoziErrorMsg entries are
            // used, and a missing message becomes "".
            val headerMap = response.headerMap
            if (headerMap != null) {
                val moziErrCode = headerMap[MTOP_MOZI_RSP_KEY_ERROR_CODE]
                val moziErrMsg = headerMap[MTOP_MOZI_RSP_KEY_ERROR_MSG]
                val errMsg: String
                val errCode: String
                if (moziErrCode != null && moziErrCode.size > 0) {
                    errCode = moziErrCode[0]
                    errMsg = if (moziErrMsg != null && moziErrMsg.size > 0) moziErrMsg[0] else ""
                    if (it.checkIsNeedRefreshToken(errCode)) {
                        val result = it.accessAuthCertified()
                        if (!result.isSuccess) {
                            it.gotoLoginPage("refresh token failed:" + result.errMsg)
                        }
                        // Reports the response as handled whether the refresh succeeded or not; on
                        // failure, login is opened with the message prefixed by "refresh token
                        // failed:".
                        return true
                    } else if (it.checkTokenExpired(errCode)) {
                        it.gotoLoginPage(errMsg)
                        return true
                    }
                }
            }
        }

        return false
    }

    fun registerAuthCertified(authCertifiedProvider: IAuthCertifiedProvider) {
        this.authCertifiedProvider = authCertifiedProvider
    }

    fun unregisterAuthCertified() {
        authCertifiedProvider = null
    }

    fun updateNetworkCertified(isCertified: Boolean) {
        this.networkCertified = isCertified
    }

}
