/*
 * Checks network responses for authorization failures and passes them to a registered
 * IAuthCertifiedProvider, which classifies each code and does the refresh or login redirect. One
 * lazily created instance holds the provider. registerAuthCertified must be called first, because
 * with no provider every response counts as authorized. Business error codes are checked first,
 * then the first value of the error-code header, where the refresh check runs before the expiry
 * check.
 */
package com.zalnotra.lmsandroid.reportproblem.network.auth

import com.zalnotra.lmsandroid.reportproblem.network.mtop.response.BaseResponse

class AuthCertifiedManager private constructor() {
    companion object {
        @Volatile
        private var instance: AuthCertifiedManager? = null

        @JvmStatic
        fun getInstance(): AuthCertifiedManager {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside the lock stops two threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: AuthCertifiedManager().also { instance = it }
            }
        }
    }

    val MTOP_MOZI_RSP_KEY_ERROR_CODE = "MoziErrorCode"
    val MTOP_MOZI_RSP_KEY_ERROR_MSG = "MoziErrorMsg"

    private var networkCertified = false

    private var authCertifiedProvider: IAuthCertifiedProvider? = null

    /**
     * 处理服务端返回的未认证错误码
     * @return 如果是未授权错误码则返回true，否则返回false
     */
    fun <T> processUnauthorizedResponse(response: BaseResponse<T>): Boolean {
        val certifiedProvider = authCertifiedProvider ?: return false
        val retCode = response.errorCode

        // 1. 检查业务侧是否超时或者无权限
        if (certifiedProvider.checkBizUnauthorizedCode(retCode)) {
            certifiedProvider.gotoLoginPage(response.error.retMsg)
            return true
        }

        // 2. 检查MTOP网关侧HTTP Header中的返回码 MoziErrorCode
        val headers = response.headerMap ?: return false
        val errorCodeList = headers[MTOP_MOZI_RSP_KEY_ERROR_CODE]
        val errorMsgList = headers[MTOP_MOZI_RSP_KEY_ERROR_MSG]

        if (errorCodeList.isNullOrEmpty()) {
            return false
        }

        val errCode = errorCodeList[0]
        // If the message header is missing, the message is an empty string, so the expiry path
        // still redirects, with an empty message.
        val errMsg = if (errorMsgList.isNullOrEmpty()) "" else errorMsgList[0]

        // 2.1 检查access token是否即将过期，刷新token，需要放在检查token是否过期前
        if (certifiedProvider.checkIsNeedRefreshToken(errCode)) {
            val result = certifiedProvider.accessAuthCertified()
            if (!result.isSuccess) {
                certifiedProvider.gotoLoginPage("refresh token failed:${result.errMsg}")
            }
            // Returns true even when the refresh succeeds, so the caller treats the response as
            // handled either way.
            return true
        }

        // 2.2 检查access token是否过期
        if (certifiedProvider.checkTokenExpired(errCode)) {
            certifiedProvider.gotoLoginPage(errMsg)
            return true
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
        networkCertified = isCertified
    }
}
