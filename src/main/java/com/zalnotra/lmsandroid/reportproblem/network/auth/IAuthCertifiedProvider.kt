/*
 * Callbacks that AuthCertifiedManager depends on. The check methods decide what business or header
 * error codes mean, and accessAuthCertified and gotoLoginPage act on that decision.
 */
package com.zalnotra.lmsandroid.reportproblem.network.auth

interface IAuthCertifiedProvider {
    /**
     * 请求刷新access token
     */
    fun requestRefreshToken()

    /**
     * 接入方认证接口
     */
    fun accessAuthCertified(): AuthResult

    /**
     * 跳转登录页
     */
    fun gotoLoginPage(errMsg: String)

    /**
     * 检测是否需要刷新token
     */
    fun checkIsNeedRefreshToken(code: String): Boolean

    /**
     * 检测access token是否过期
     */
    fun checkTokenExpired(code: String): Boolean

    /**
     * 检查业务侧返回码是否表示超时或者无权限
     */
    fun checkBizUnauthorizedCode(retCode: String): Boolean
}
