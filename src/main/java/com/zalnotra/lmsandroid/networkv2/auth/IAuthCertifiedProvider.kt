/*
 * Declares the callbacks that AuthCertifiedManager uses to classify error codes, refresh a token
 * and send the user to login. The manager calls the business check, then the refresh check, then
 * the expiry check.
 */
package com.zalnotra.lmsandroid.networkv2.auth

interface IAuthCertifiedProvider {

    /**
     * 刷新token
     */
    fun accessAuthCertified(): AuthResult

    /**
     * 检查业务返回码是否为未登录错误码
     */
    fun checkBizUnauthorizedCode(retCode: String): Boolean

    /**
     * 检查code是否是需要刷新token
     */
    fun checkIsNeedRefreshToken(code: String): Boolean

    /**
     * 检查code是否是已过期token
     */
    fun checkTokenExpired(code: String): Boolean


    /**
     * 不用刷新token的 token过期，需要强制登录
     */
    fun gotoLoginPage(errMsg: String)




    fun requestRefreshToken()

}
