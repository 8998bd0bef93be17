/*
 * Keeps one process-wide manager that checks a BaseResponse for authorization failures through a
 * registered IAuthCertifiedProvider, which decides what each code means and reacts by refreshing a
 * token or opening the login page. processUnauthorizedResponse checks the business error code
 * first, then the first values of two response headers. With no provider registered, every
 * response is reported as not handled.
 */
package com.zalnotra.lmsandroid.networkv2.auth

import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse

class AuthCertifiedManager private constructor() {
    private var authCertifiedProvider: IAuthCertifiedProvider? = null

    private var networkCertified: Boolean = false

    companion object {
        @Volatile
        private var instance: AuthCertifiedManager? = null

        @JvmStatic
        fun getInstance(): AuthCertifiedManager {
            // Double-checked locking: @Volatile makes the stored instance visible across threads,
            // and the second null check inside synchronized stops two threads from each creating a
            // manager.
            return instance ?: synchronized(this) {
                instance ?: AuthCertifiedManager().also { instance = it }
            }
        }
    }

    val MTOP_MOZI_RSP_KEY_ERROR_CODE = "MoziErrorCode"
    val MTOP_MOZI_RSP_KEY_ERROR_MSG = "MoziErrorMsg"

    /**
     * 返回 true 表示已处理鉴权异常
     */
    fun <T> processUnauthorizedResponse(response: BaseResponse<T>): Boolean {
        val provider = authCertifiedProvider ?: return false

        val retCode = response.errorCode
        // The business code wins: when it signals unauthorized, the headers are never read.
        if (provider.checkBizUnauthorizedCode(retCode)) {
            val retMsg = response.error.retMsg
            provider.gotoLoginPage(retMsg)
            return true
        }

        val headerMap = response.headerMap ?: return false

        val moziErrorCodeList = headerMap[MTOP_MOZI_RSP_KEY_ERROR_CODE]
        val moziErrorMsgList = headerMap[MTOP_MOZI_RSP_KEY_ERROR_MSG]

        // Only the first value of each header is used, and a missing or empty message header
        // leaves the message empty. For example, an expired-token code with no message header
        // calls gotoLoginPage with an empty string.
        if (moziErrorCodeList != null && moziErrorCodeList.isNotEmpty()) {
            val moziRetCode = moziErrorCodeList[0]
            var moziRetMsg = ""
            if (moziErrorMsgList != null && moziErrorMsgList.isNotEmpty()) {
                moziRetMsg = moziErrorMsgList[0]
            }

            // Refresh is checked before expiry, so a code that both checks accept triggers a
            // refresh. The response counts as handled even when the refresh succeeds. A failed
            // refresh opens the login page with the provider's error text appended.
            if (provider.checkIsNeedRefreshToken(moziRetCode)) {
                val refreshResult = provider.accessAuthCertified()
                if (!refreshResult.isSuccess) {
                    provider.gotoLoginPage("refresh token failed:${refreshResult.errMsg}")
                }
                return true
            }

            if (provider.checkTokenExpired(moziRetCode)) {
                provider.gotoLoginPage(moziRetMsg)
                return true
            }
        }

        return false
    }

    fun registerAuthCertified(authCertifiedProvider: IAuthCertifiedProvider) {
        this.authCertifiedProvider = authCertifiedProvider
    }

    fun unregisterAuthCertified() {
        this.authCertifiedProvider = null
    }

    fun updateNetworkCertified(isCertified: Boolean) {
        this.networkCertified = isCertified
    }
}
