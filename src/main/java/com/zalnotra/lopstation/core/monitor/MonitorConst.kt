/*
 * Shared event names, parameter keys and values for the login monitor; LexMonitor also uses its
 * tenant, user name and account id keys.
 */
package com.zalnotra.lopstation.core.monitor

object MonitorConst {
    const val PAGE_NAME = "Login"

    const val KEY_LOGIN_TYPE = "loginType"
    const val VALUE_FIRST_LOGIN = "firstLogin"
    const val VALUE_AUTO_LOGIN = "autoLogin"

    const val KEY_TENANT = "tenant"

    /**
     * Results "0" and "1" match LexMonitor's failure and success values.
     */
    const val KEY_RESULT = "result"
    const val VALUE_RESULT_FAIL = "0"
    const val VALUE_RESULT_SUC = "1"
    const val KEY_ERROR = "errorInfo"
    const val KEY_USERNAME = "userName"
    const val KEY_ACCOUNT_ID = "accountId"

    const val POINT_LOGINRESULT = "LoginResult"
}
