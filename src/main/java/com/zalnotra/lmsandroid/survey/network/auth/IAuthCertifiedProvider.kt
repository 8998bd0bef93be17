/*
 * Callbacks through which AuthCertifiedManager classifies error codes and reacts to them. The
 * business code is tested with checkBizUnauthorizedCode; the first MoziErrorCode header is tested
 * with checkIsNeedRefreshToken before checkTokenExpired, and accessAuthCertified runs on the
 * caller's thread.
 */
package com.zalnotra.lmsandroid.survey.network.auth

interface IAuthCertifiedProvider {

    /**
     * token过期错误码
     * 执行该操作表示需要尝试刷新token进行鉴权,刷新失败需要引导登录
     * @param code 错误码
     * @return 是否需要刷新token进行鉴权
     */
    fun checkIsNeedRefreshToken(code: String): Boolean

    /**
     * 鉴权对应的错误码
     *
     * @param code 错误码
     * @return 是否token过期
     */
    fun checkTokenExpired(code: String): Boolean

    /**
     * 业务未授权对应的错误码
     *
     * @param retCode 错误码
     * @return 是否登录过期
     */
    fun checkBizUnauthorizedCode(retCode: String): Boolean

    /**
     * 登录页面
     *
     * @param errMsg 错误信息
     */
    fun gotoLoginPage(errMsg: String)

    /**
     * 鉴权
     *
     * @return 鉴权结果
     */
    fun accessAuthCertified(): AuthResult

    /**
     * 请求刷新token
     */
    fun requestRefreshToken()

}
